/*
 * Receives a fetched leaderboard page from LeaderboardService.fetchScores.
 */
package com.ixtarix.naturalsoccer;

public interface ScoreCallback
{
    void onLoaded(final LeaderboardPage p0);
}
