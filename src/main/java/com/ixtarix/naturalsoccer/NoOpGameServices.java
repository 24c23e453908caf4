/*
 * A single shared GameServices that does nothing. Its actions are empty and every boolean query
 * returns false. Achievements and progress tracking go to shared no-op instances, and leaderboards
 * go to EmptyMatchListener.instance.
 */
package com.ixtarix.naturalsoccer;

public class NoOpGameServices implements GameServices
{
    public static final NoOpGameServices INSTANCE;

    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private NoOpGameServices() {
    }

    @Override
    public boolean hasSignIn() {
        return false;
    }

    @Override
    public void flush() {
    }

    @Override
    public void setTimeScale(final float scale) {
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void connect() {
    }

    @Override
    public void disconnect() {
    }

    @Override
    public void pause() {
    }

    @Override
    public LeaderboardService getLeaderboards() {
        return EmptyMatchListener.instance;
    }

    @Override
    public boolean isOffline() {
        return false;
    }

    @Override
    public AchievementService getAchievements() {
        return NoOpAchievements.INSTANCE;
    }

    @Override
    public boolean isPaused() {
        return false;
    }

    @Override
    public ProgressTracker getAchievementListener() {
        return NullProgressTracker.instance;
    }

    @Override
    public boolean canShowAds() {
        return false;
    }

    /**
     * Storage and social both return null here, so callers handed this instance must check for
     * null before using either.
     */
    @Override
    public Transport<?> getStorage() {
        return null;
    }

    @Override
    public boolean isPremium() {
        return false;
    }

    @Override
    public RoomHolder getSocial() {
        return null;
    }

    static {
        INSTANCE = new NoOpGameServices();
    }
}
