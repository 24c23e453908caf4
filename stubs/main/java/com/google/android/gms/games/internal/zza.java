/*
 * Stand-in for Google Play services' obfuscated games.internal.zza (the games service callbacks,
 * each a no-op unless overridden).
 */
package com.google.android.gms.games.internal;

public abstract class zza {
    public void onLeftRoom(int statusCode, String roomId) {
    }
}
