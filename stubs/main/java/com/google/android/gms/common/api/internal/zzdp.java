/*
 * Stand-in for Google Play services' obfuscated zzdp (the unregister step of a listener,
 * UnregisterListenerMethod).
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Api;

public abstract class zzdp<A extends Api.zzb, L> extends zzdf<A, Boolean> {
    /**
     * Key ignored; the library keeps it.
     */
    protected zzdp(zzcn<L> key) {
    }
}
