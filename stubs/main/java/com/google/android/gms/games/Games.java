/*
 * Stand-in for Google Play services' Games entry point (play-services-games is not served).
 * Each signed-in account has one achievements and one leaderboards client for the run, which keep
 * what the game sends them.
 */
package com.google.android.gms.games;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Map;
import java.util.WeakHashMap;

public final class Games {
    private static final Map<GoogleSignInAccount, AchievementsClient> achievements = new WeakHashMap<>();
    private static final Map<GoogleSignInAccount, LeaderboardsClient> leaderboards = new WeakHashMap<>();

    private Games() {
    }

    public static GamesClient getGamesClient(Activity activity, GoogleSignInAccount account) {
        return new GamesClient();
    }

    public static AchievementsClient getAchievementsClient(Activity activity, GoogleSignInAccount account) {
        // Gives back the same client for the same account object while it lives, so what was
        // recorded carries over; the library keeps no such local record.
        return achievements.computeIfAbsent(account, a -> new AchievementsClient());
    }

    public static LeaderboardsClient getLeaderboardsClient(Activity activity, GoogleSignInAccount account) {
        return leaderboards.computeIfAbsent(account, LeaderboardsClient::new);
    }

    static <T> Task<T> done(T result) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.getTask();
    }
}
