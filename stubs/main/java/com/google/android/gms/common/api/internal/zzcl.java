/*
 * Stand-in for Google Play services' obfuscated zzcl (ListenerHolder): holds a listener and hands
 * it each notification, on the calling thread.
 */
package com.google.android.gms.common.api.internal;

public final class zzcl<L> {
    private final L listener;
    private final zzcn<L> key = new zzcn<>();

    public zzcl(L listener) {
        this.listener = listener;
    }

    /**
     * Runs now; the library posts it to a Looper.
     */
    public void zza(zzco<? super L> notifier) {
        if (listener == null) {
            notifier.zzaho();
        } else {
            notifier.zzt(listener);
        }
    }

    public zzcn<L> zzajd() {
        return key;
    }
}
