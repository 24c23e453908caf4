/*
 * Stand-in for Google Play services' LeaderboardScore.
 */
package com.google.android.gms.games.leaderboard;

public interface LeaderboardScore {
    long getRank();

    String getScoreHolderDisplayName();

    long getRawScore();
}
