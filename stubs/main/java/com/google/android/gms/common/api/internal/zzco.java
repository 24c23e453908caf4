/*
 * Stand-in for Google Play services' obfuscated zzco (a notification for a held listener,
 * ListenerHolder.Notifier): zzt delivers it, zzaho runs when the listener is gone.
 */
package com.google.android.gms.common.api.internal;

public interface zzco<L> {
    void zzt(L listener);

    void zzaho();
}
