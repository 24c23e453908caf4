/*
 * Stand-in for Google Play services' AdvertisingOptions (Nearby Connections is not part of this build).
 */
package com.google.android.gms.nearby.connection;

public final class AdvertisingOptions {
    private AdvertisingOptions() {
    }
}
