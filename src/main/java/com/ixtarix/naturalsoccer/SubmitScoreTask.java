/*
 * When run, this task passes the stored leaderboard id and score to the client's zza, with null in
 * the first and last argument positions.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.internal.api.zzac;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SubmitScoreTask extends zzac<Void> {
    private String leaderboardId;
    private long score;

    public SubmitScoreTask(LeaderboardsClient leaderboardsClient, String leaderboardId, long score) {
        super();
        this.leaderboardId = leaderboardId;
        this.score = score;
    }

    @Override
    protected final void a(GamesClientImpl gamesClient, TaskCompletionSource<Void> tcs) {
        // null fills the tag position, which is the only argument that differs from the tagged
        // variant.
        gamesClient.zza(null, leaderboardId, score, null);
    }
}
