/*
 * A shared, stateless AchievementService that ignores unlocks, progress and reports and says it is
 * unsupported. It is reached through INSTANCE because the constructor is private.
 */
package com.ixtarix.naturalsoccer;

public class NoOpAchievements implements AchievementService
{
    public static final NoOpAchievements INSTANCE;

    private NoOpAchievements() {
    }

    @Override
    public void unlock(final AchievementId id) {
    }

    @Override
    public void addProgress(final AchievementId id, final int amount) {
    }

    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public void report(final Object event) {
    }

    static {
        INSTANCE = new NoOpAchievements();
    }
}
