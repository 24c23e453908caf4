/*
 * Stand-in for Google Play services' RoomConfig (real-time multiplayer).
 */
package com.google.android.gms.games.multiplayer.realtime;

public abstract class RoomConfig {
}
