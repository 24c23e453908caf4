/*
 * Stand-in for Google Play services' Games entry point (play-services-games is not served).
 * Its clients need a signed-in account, which this build never has; their Tasks fail with
 * SIGN_IN_REQUIRED.
 */
package com.google.android.gms.games;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class Games {
    /** CommonStatusCodes.SIGN_IN_REQUIRED */
    private static final int SIGN_IN_REQUIRED = 4;

    private Games() {
    }

    public static GamesClient getGamesClient(Activity activity, GoogleSignInAccount account) {
        return new GamesClient();
    }

    public static AchievementsClient getAchievementsClient(Activity activity, GoogleSignInAccount account) {
        return new AchievementsClient();
    }

    public static LeaderboardsClient getLeaderboardsClient(Activity activity, GoogleSignInAccount account) {
        return new LeaderboardsClient();
    }

    static <T> Task<T> signedOut() {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setException(new ApiException(new Status(SIGN_IN_REQUIRED)));
        return source.getTask();
    }
}
