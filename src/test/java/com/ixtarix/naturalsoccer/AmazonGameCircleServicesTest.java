/*
 * Checks that the GameCircle services stay usable when GameCircle never becomes ready: the object
 * goes offline after pause, the leaderboards offer only the global top scope and accept a score, a
 * fetch never calls back, and the achievement tracker takes saves and stats without throwing
 * before disconnect.
 */
package com.ixtarix.naturalsoccer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The GameCircle edition's services, on a device where GameCircle never becomes ready. */
@RunWith(RobolectricTestRunner.class)
public class AmazonGameCircleServicesTest {

    @Test
    public void gameCircleEditionPlaysOnWithoutTheService() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AmazonGameCircleServices services = new AmazonGameCircleServices(activity);
        // Pausing before any connection leaves the service offline.
        services.pause();
        assertTrue(services.isOffline());

        LeaderboardService leaderboards = services.getLeaderboards();
        assertArrayEquals(new LeaderboardPage.Scope[] {LeaderboardPage.Scope.TOP_GLOBAL}, leaderboards.getScopes());
        leaderboards.submitScore(LeaderboardService.LeaderboardId.CHALLENGE, 1200, false);
        // An array, because the anonymous callback may only change state reached through an
        // effectively final local.
        final boolean[] answered = {false};
        leaderboards.fetchScores(LeaderboardService.LeaderboardId.CHALLENGE, LeaderboardPage.Scope.TOP_GLOBAL, 25,
                new ScoreCallback() {
                    @Override
                    public void onLoaded(LeaderboardPage leaderboard) {
                        answered[0] = true;
                    }
                });
        // A service that is not ready gives no scores, and AmazonLeaderboards passes no error on.
        assertFalse(answered[0]);

        // A won match and a goal reach the tracker; without the service they are dropped quietly.
        ProgressTracker achievements = services.getAchievementListener();
        achievements.save();
        achievements.recordStat(4, 0);
        // Nothing is asserted after the fetch; these calls must simply not throw.
        services.disconnect();
    }
}
