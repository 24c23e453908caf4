/*
 * When run, this task asks the games client for an id through zzbg and completes with whatever
 * string that call returns, null included.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.games.PlayersClient;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.internal.api.zzac;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class GetCurrentPlayerIdTask extends zzac<String> {
    public GetCurrentPlayerIdTask(PlayersClient playersClient) {
        super();
    }

    @Override
    protected final void a(GamesClientImpl gamesClient, TaskCompletionSource<String> tcs) {
        // The flag passed is always true for this task.
        String id = gamesClient.zzbg(true);
        tcs.setResult(id);
    }
}
