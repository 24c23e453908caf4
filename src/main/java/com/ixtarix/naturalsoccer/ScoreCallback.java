package com.ixtarix.naturalsoccer;

/**
 * Receives a loaded leaderboard.
 */
public interface ScoreCallback
{
    void onLoaded(final Leaderboard2 p0);
}
