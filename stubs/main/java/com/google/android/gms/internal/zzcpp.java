/*
 * Stand-in for Google Play services' obfuscated zzcpp (the Nearby status listener).
 */
package com.google.android.gms.internal;

public abstract class zzcpp {
    public abstract void zzee(int statusCode);
}
