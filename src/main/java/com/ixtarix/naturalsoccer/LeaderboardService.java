/*
 * Declares submitting a score to a leaderboard and fetching a page of scores by scope and count,
 * delivered through ScoreCallback.
 */
package com.ixtarix.naturalsoccer;

public interface LeaderboardService
{
    void submitScore(final LeaderboardId p0, final int p1, final boolean p2);

    void fetchScores(final LeaderboardId p0, final LeaderboardPage.Scope p1, final int p2, final ScoreCallback p3);

    LeaderboardPage.Scope[] getScopes();

    public enum LeaderboardId
    {
        CHALLENGE
    }
}
