/*
 * When run, this task asks the games client's zzj for an intent built from the stored leaderboard
 * id and time span, and completes with that intent.
 */
package com.ixtarix.naturalsoccer;

import android.content.Intent;

import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.internal.api.zzac;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class GetLeaderboardIntentTask extends zzac<Intent> {
    private String leaderboardId;
    private int timeSpan;

    public GetLeaderboardIntentTask(LeaderboardsClient leaderboardsClient, String leaderboardId, int timeSpan) {
        super();
        this.leaderboardId = leaderboardId;
        this.timeSpan = timeSpan;
    }

    @Override
    protected final void a(GamesClientImpl gamesClient, TaskCompletionSource<Intent> tcs) {
        // -1 fills the third argument where the collection variant passes its stored collection
        // value.
        Intent intent = gamesClient.zzj(leaderboardId, timeSpan, -1);
        tcs.setResult(intent);
    }
}
