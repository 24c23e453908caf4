/*
 * Stand-in for Google Play services' obfuscated realtime zzh (a room update listener).
 */
package com.google.android.gms.games.multiplayer.realtime;

public interface zzh {
}
