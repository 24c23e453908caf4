/*
 * Shared tracker that keeps nothing: every statistic reads as 0, and stat writes, unlocks, reset
 * and clear have no effect.
 */
package com.ixtarix.naturalsoccer;

public class NullProgressTracker extends AchievementTracker {
    public static final NullProgressTracker instance = new NullProgressTracker();

    @Override
    protected int getStat(ProgressTracker.Statistic stat) {
        return 0;
    }

    @Override
    protected void setStat(ProgressTracker.Statistic stat, int value) {

    }

    @Override
    protected void unlock(ProgressTracker.Achievement achievement) {

    }

    @Override
    public void reset() {

    }

    @Override
    public void clear() {

    }
}
