/*
 * Stand-in for Google Play services' Payload (Nearby Connections).
 */
package com.google.android.gms.nearby.connection;

public interface Payload {
    int getType();

    byte[] asBytes();
}
