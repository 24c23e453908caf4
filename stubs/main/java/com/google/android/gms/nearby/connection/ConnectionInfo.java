/*
 * Stand-in for Google Play services' ConnectionInfo (Nearby Connections).
 */
package com.google.android.gms.nearby.connection;

public interface ConnectionInfo {
    boolean isIncomingConnection();
}
