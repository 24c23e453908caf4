/*
 * Stand-in for Google Play services' LeaderboardScoreBuffer.
 */
package com.google.android.gms.games.leaderboard;

import com.google.android.gms.common.data.AbstractDataBuffer;

public abstract class LeaderboardScoreBuffer extends AbstractDataBuffer<LeaderboardScore> {
}
