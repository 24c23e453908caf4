/*
 * Stand-in for Google Play services' DiscoveryOptions (Nearby Connections).
 */
package com.google.android.gms.nearby.connection;

public final class DiscoveryOptions {
    private DiscoveryOptions() {
    }
}
