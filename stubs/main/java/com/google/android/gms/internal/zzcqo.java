/*
 * Stand-in for Google Play services' obfuscated zzcqo (a Nearby start advertising result).
 */
package com.google.android.gms.internal;

public interface zzcqo {
    int getStatusCode();

    String getLocalEndpointName();
}
