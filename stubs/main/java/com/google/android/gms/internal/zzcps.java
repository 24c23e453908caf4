/*
 * Stand-in for Google Play services' obfuscated zzcps (the Nearby start advertising listener).
 */
package com.google.android.gms.internal;

public abstract class zzcps {
    public abstract void zza(zzcqo advertisingResult);
}
