/*
 * Stand-in for an Amazon GameCircle leaderboard score (Score) and its player, which are not served.
 */
package com.ixtarix.naturalsoccer;

public interface ScoreEntry2 {
    int getRank();

    long getScoreValue();

    Player getPlayer();

    interface Player {
        String getName();
    }
}
