/*
 * Stand-in for Google Play services' obfuscated zzcn (the key of a held listener,
 * ListenerHolder.ListenerKey).
 */
package com.google.android.gms.common.api.internal;

public final class zzcn<L> {
    zzcn() {
    }
}
