/*
 * Stand-in for Google Play services' obfuscated messages.internal.zzs (the Nearby Messages service interface).
 */
package com.google.android.gms.nearby.messages.internal;

public interface zzs {
    /** Asks for the permission status. */
    void zza(zzh callback);
}
