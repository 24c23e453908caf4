/*
 * Stand-in for Google Play services' RealTimeMultiplayerClient (only named here, never made).
 */
package com.google.android.gms.games;

public final class RealTimeMultiplayerClient {
    private RealTimeMultiplayerClient() {
    }
}
