/*
 * Plain holder for one leaderboard row with rank, player name and score. The no-argument
 * constructor leaves the fields to be set later.
 */
package com.ixtarix.naturalsoccer;

public final class ScoreEntry
{
    public int rank;
    public String name;
    public int score;

    public ScoreEntry() {
    }

    public ScoreEntry(final int rank, final String name, final int score) {
        this.rank = rank;
        this.name = name;
        this.score = score;
    }
}
