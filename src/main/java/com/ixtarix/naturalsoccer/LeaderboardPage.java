/*
 * Holds one page of leaderboard scores and defines the scopes a score request can ask for.
 */
package com.ixtarix.naturalsoccer;

import java.util.List;

public class LeaderboardPage
{
    public List<ScoreEntry> entries;

    /**
     * The request is not stored; only the list is kept, and it is not copied.
     */
    public LeaderboardPage(final ScoreRequest request, final List<ScoreEntry> scores) {
        this.entries = scores;
    }

    /**
     * Top of the whole board, top among friends only, or a window around the player.
     */
    public enum Scope
    {
        TOP_GLOBAL,
        TOP_FRIENDS,
        PLAYER_CENTERED_GLOBAL
    }
}
