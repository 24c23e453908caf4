/*
 * Pairs a BaseScore value with an unchangeable flag, and the constructor taking a ScoreContext
 * always sets that flag false.
 */
package com.ixtarix.naturalsoccer;

/**
 * A score that carries a boolean flag.
 */
public class FlaggedScore extends BaseScore implements Rankable {
    private final boolean flagged;

    public FlaggedScore(boolean flagged, int score) {
        super(score);
        this.flagged = flagged;
    }

    public FlaggedScore(int score, ScoreContext ctx) {
        super(score, ctx);
        flagged = false;
    }
}
