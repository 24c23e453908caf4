/*
 * Declares the platform services the game uses: achievements, leaderboards, progress tracking,
 * social features and storage. It also covers connection, pause, ads and premium state.
 * NoOpGameServices implements it with no effects.
 */
package com.ixtarix.naturalsoccer;

public interface GameServices {

    AchievementService getAchievements();

    LeaderboardService getLeaderboards();

    ProgressTracker getAchievementListener();

    RoomHolder getSocial();

    <T> Transport<T> getStorage();

    void flush();

    void setTimeScale(final float p0);

    boolean hasSignIn();

    void connect();

    boolean isReady();

    void disconnect();

    boolean isOffline();

    void pause();

    boolean isPaused();

    boolean canShowAds();

    boolean isPremium();
}
