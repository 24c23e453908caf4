/*
 * Stand-in for Google Play services' obfuscated zzcqk (a Nearby payload received event).
 */
package com.google.android.gms.internal;

public interface zzcqk {
    /** The sender's endpoint id. */
    String zzbba();

    ParcelablePayload zzbbg();

    /** Whether it was sent reliably. */
    boolean zzbbh();
}
