/*
 * Stand-in for Google Play services' obfuscated zzct (the register step of a listener,
 * RegisterListenerMethod).
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Api;

public abstract class zzct<A extends Api.zzb, L> extends zzdf<A, Void> {
    /**
     * Holder ignored; the library keeps it.
     */
    protected zzct(zzcl<L> holder) {
    }
}
