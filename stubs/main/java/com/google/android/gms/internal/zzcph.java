/*
 * Stand-in for Google Play services' obfuscated zzcph (the Nearby discovery listener).
 */
package com.google.android.gms.internal;

public abstract class zzcph {
    /** An endpoint was found. */
    public abstract void zza(zzcqg endpointFound);

    /** An endpoint was lost. */
    public abstract void zza(zzcqi endpointLost);

    /** Another discovery event. */
    public abstract void zza(zzcqs event);
}
