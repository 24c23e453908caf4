/*
 * Records one shootout kick: its one-based position, the team it was taken against and the final
 * score of that kick's game. It also weights the kick for the shootout score.
 */
package com.ixtarix.naturalsoccer;

public class PenaltyKick {

    public int index;
    public ChallengeTeam shooter;
    public int ownScore;
    public int otherScore;

    public PenaltyKick(final int index, final ChallengeTeam shooter, final int ownScore, final int otherScore) {
        this.index = index;
        this.shooter = shooter;
        this.ownScore = ownScore;
        this.otherScore = otherScore;
    }

    /**
     * Only a won kick counts, as its lead times the squared index. For example, kick 3 won 2-1
     * weighs 1 × 9 = 9, while a draw or loss weighs 0.
     */
    public int getWeight() {
        return Math.max(0, this.getScoreDiff() * this.getSquaredIndex());
    }

    public static int square(final int a) {
        return a * a;
    }

    public int getSquaredIndex() {
        return square(this.index);
    }

    public int getScoreDiff() {
        return this.ownScore - this.otherScore;
    }

    public boolean isBehind() {
        return this.ownScore < this.otherScore;
    }

    public boolean isAhead() {
        return this.ownScore > this.otherScore;
    }
}
