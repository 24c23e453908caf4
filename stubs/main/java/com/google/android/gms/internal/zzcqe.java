/*
 * Stand-in for Google Play services' obfuscated zzcqe (a Nearby disconnect event).
 */
package com.google.android.gms.internal;

public interface zzcqe {
    /** The endpoint id. */
    String zzbba();
}
