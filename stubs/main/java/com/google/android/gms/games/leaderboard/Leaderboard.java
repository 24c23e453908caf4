/*
 * Stand-in for Google Play services' Leaderboard.
 */
package com.google.android.gms.games.leaderboard;

import com.google.android.gms.common.data.Freezable;

public interface Leaderboard extends Freezable<Leaderboard> {
}
