/*
 * Stand-in for Google Play services' DiscoveredEndpointInfo (Nearby Connections).
 */
package com.google.android.gms.nearby.connection;

public final class DiscoveredEndpointInfo {
    /** Nothing here reads the values back, so they are not kept. */
    public DiscoveredEndpointInfo(String serviceId, String endpointName) {
    }
}
