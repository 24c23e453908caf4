/*
 * Like the plain leaderboard-intent task, this one also passes a caller-chosen collection value to
 * zzj. The task completes with the intent that zzj returns.
 */
package com.ixtarix.naturalsoccer;

import android.content.Intent;

import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.internal.api.zzac;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class GetLeaderboardIntentWithCollectionTask extends zzac<Intent> {
    private String leaderboardId;
    private int collection;
    private int timeSpan;

    /**
     * The constructor takes timeSpan before collection, and zzj receives them in that same order
     * after the id, so swapping the ints at a call site would go unnoticed by the compiler.
     */
    public GetLeaderboardIntentWithCollectionTask(LeaderboardsClient leaderboardsClient, String leaderboardId, int timeSpan, int collection) {
        super();
        this.leaderboardId = leaderboardId;
        this.timeSpan = timeSpan;
        this.collection = collection;
    }

    @Override
    protected final void a(GamesClientImpl gamesClient, TaskCompletionSource<Intent> tcs) {
        Intent intent = gamesClient.zzj(leaderboardId, timeSpan, collection);
        tcs.setResult(intent);
    }
}
