/*
 * Stand-in for Google Play services' obfuscated zzcqg (a Nearby endpoint found event).
 */
package com.google.android.gms.internal;

public interface zzcqg {
    /** The endpoint id. */
    String zzbbe();

    String getServiceId();

    String getEndpointName();

    /** The name of an unrecognised Bluetooth device. */
    String zzbbf();
}
