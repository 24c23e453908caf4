/*
 * An AchievementTracker whose hooks do nothing: every statistic reads -1, writes are ignored and
 * unlocks are dropped. As a result, nothing is ever recorded or unlocked through it.
 */
package com.ixtarix.naturalsoccer;

/**
 * Achievements for the GameCircle edition. GameCircle keeps no statistics here, so, as with
 * GoogleAchievements, every statistic reads as -1 (unavailable) and writes are dropped; unlocks
 * would go to the GameCircle achievements client, which never becomes ready, so they are dropped
 * too.
 */
public class GoalAchievementTracker extends AchievementTracker {

    @Override
    protected int getStat(Statistic statistic) {
        return -1;
    }

    @Override
    protected void setStat(Statistic statistic, int value) {

    }

    @Override
    protected void unlock(Achievement achievement) {

    }
}
