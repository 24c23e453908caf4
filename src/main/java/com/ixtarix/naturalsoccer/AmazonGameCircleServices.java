/*
 * Adapts the game's service interface to the ServicesHub backend, mostly with fixed answers:
 * sign-in support, readiness, offline mode and ad permission are constants. A goal tracker and an
 * AmazonLeaderboards instance are made once at construction and handed out as they are.
 * Leaderboard calls go through the hub that pause() initializes and disconnect() releases.
 */
package com.ixtarix.naturalsoccer;

import android.app.Activity;

import java.util.EnumSet;

public class AmazonGameCircleServices implements GameServices {
    private final Activity activity;

    private ProgressTracker achievements;
    private LeaderboardService leaderboards;

    public AmazonGameCircleServices(Activity activity) {
        this.activity = activity;

        achievements = new GoalAchievementTracker();
        leaderboards = new AmazonLeaderboards();
    }

    @Override
    public boolean hasSignIn() {
        return true;
    }

    @Override
    public void flush() {

    }

    @Override
    public void setTimeScale(float timeScale) {
        
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void connect() {

    }

    @Override
    public void disconnect() {
        ServicesHub.release();
    }

    @Override
    public LeaderboardService getLeaderboards() {
        return leaderboards;
    }

    @Override
    public boolean isOffline() {
        return true;
    }

    @Override
    public AchievementService getAchievements() {
        // Achievement queries go to the shared no-op instance, while progress events go to the
        // separate tracker returned by getAchievementListener().
        return NoOpAchievements.INSTANCE;
    }

    @Override
    public boolean isPaused() {
        return false;
    }

    @Override
    public void pause() {
        // Starts the hub with achievements, leaderboards and Whispersync. The ready callback only
        // moves pop-ups to top center, and a not-ready status is ignored.
        ServicesHub.initialize(activity, new ServicesHubCallback() {
            @Override
            public void onServiceNotReady(ServiceStatus status) {

            }

            @Override
            public void onServiceReady(ServicesHub serviceProvider) {
                serviceProvider.setPopUpLocation(PopUpLocation.TOP_CENTER);
            }
        }, EnumSet.of(ServiceFeature.Achievements, ServiceFeature.Leaderboards, ServiceFeature.Whispersync));
    }

    @Override
    public ProgressTracker getAchievementListener() {
        return achievements;
    }

    @Override
    public boolean canShowAds() {
        return true;
    }

    @Override
    public Transport getStorage() {
        return NullTransport.instance;
    }

    @Override
    public boolean isPremium() {
        return false;
    }

    @Override
    public RoomHolder getSocial() {
        return null;
    }
}
