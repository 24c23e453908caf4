/*
 * Stand-in for Google Play services' Room (real-time multiplayer).
 */
package com.google.android.gms.games.multiplayer.realtime;

public interface Room {
}
