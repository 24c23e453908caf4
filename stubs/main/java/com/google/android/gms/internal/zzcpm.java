/*
 * Stand-in for Google Play services' obfuscated zzcpm (the Nearby payload listener).
 */
package com.google.android.gms.internal;

public abstract class zzcpm {
    /** A payload arrived. */
    public abstract void zza(zzcqk payloadReceived);

    /** Transfer progress. */
    public abstract void zza(zzcqm transferUpdate);
}
