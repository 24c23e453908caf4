/*
 * When run, this task passes the stored leaderboard id, score and tag to the client's zza, with
 * null as the first argument, matching the untagged variant.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.internal.api.zzac;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SubmitScoreWithTagTask extends zzac<Void> {
    private String leaderboardId;
    private long score;
    private String scoreTag;

    public SubmitScoreWithTagTask(LeaderboardsClient leaderboardsClient, String leaderboardId, long score, String scoreTag) {
        super();
        this.leaderboardId = leaderboardId;
        this.score = score;
        this.scoreTag = scoreTag;
    }

    @Override
    protected final void a(GamesClientImpl gamesClient, TaskCompletionSource<Void> tcs) {
        // The tag is passed through unchecked, so a null tag makes this call identical to
        // SubmitScoreTask's.
        gamesClient.zza(null, leaderboardId, score, scoreTag);
    }
}
