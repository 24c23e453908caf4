/*
 * Stand-in for Google Play services' obfuscated zzbjv (the Drive service callbacks, each a no-op unless
 * overridden).
 */
package com.google.android.gms.internal;

import com.google.android.gms.common.api.Status;

public abstract class zzbjv {
    public void onError(Status status) {
    }

    /** A drive id. */
    public void zza(zzbpy response) {
    }

    /** Metadata of one resource. */
    public void zza(zzbqj response) {
    }

    /** A metadata buffer. */
    public void zza(zzbqe response) {
    }

    /** Transfer settings. */
    public void zza(zzbpu response) {
    }

    /** Transfer preferences. */
    public void zza(zzbql response) {
    }
}
