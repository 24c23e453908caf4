/*
 * Stand-in for Google Play services' PlayersClient (only named here, never made).
 */
package com.google.android.gms.games;

public final class PlayersClient {
    private PlayersClient() {
    }
}
