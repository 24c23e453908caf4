/*
 * Stand-in for Google Play services' obfuscated games.internal.zzw (the games service interface):
 * the real-time room calls only.
 */
package com.google.android.gms.games.internal;

public interface zzw {
    void zza(zza callbacks, String roomId);

    /** Sends reliable data; 0 means sent. */
    int zzb(byte[] messageData, String roomId, String[] recipientIds);
}
