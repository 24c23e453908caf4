/*
 * Stand-in for Google Play services' obfuscated zzcow (the Nearby connection event listener): the payload
 * events and a disconnect.
 */
package com.google.android.gms.internal;

public abstract class zzcow extends zzcpm {
    /** An endpoint disconnected. */
    public abstract void zza(zzcqe disconnected);
}
