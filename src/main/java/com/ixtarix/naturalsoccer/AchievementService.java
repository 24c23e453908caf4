/*
 * Contract for reporting achievements: unlocking one, adding progress towards one, reporting any
 * object, and asking whether achievements are supported at all. AchievementId lists the
 * achievements, each with a points value fixed when the constant is built.
 */
package com.ixtarix.naturalsoccer;

@Deprecated
public interface AchievementService {

    /**
     * The points field on each id is not read by the shown code.
     */
    void unlock(final AchievementId id);

    void addProgress(final AchievementId id, final int amount);

    void report(final Object o);

    boolean isSupported();

    public enum AchievementId {

        /**
         * Only the goal-count ids carry a nonzero points value.
         */
        WIN_CHALLENGE(0),
        SCORE_FIRST_GOAL(0),
        SCORE_FROM_OUTSIDE_THE_AREA(0),
        WIN_FIRST_MATCH(0),
        SCORE_10_GOALS(10),
        SCORE_100_GOALS(100),
        SCORE_1000_GOALS(1000);

        public final int points;

        private AchievementId(final int points) {
            this.points = points;
        }
    }

}
