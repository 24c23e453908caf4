package com.ixtarix.naturalsoccer;

/**
 * Submits to and reads from leaderboards keyed by LeaderboardId.
 */
public interface LeaderboardService
{
    void submitScore(final LeaderboardId p0, final int p1, final boolean p2);

    void fetchScores(final LeaderboardId p0, final Leaderboard2.Scope p1, final int p2, final ScoreCallback p3);

    Leaderboard2.Scope[] getScopes();

    public enum LeaderboardId
    {
        CHALLENGE
    }
}
