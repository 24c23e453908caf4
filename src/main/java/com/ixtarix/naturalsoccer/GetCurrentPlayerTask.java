/*
 * When run, this task fetches a Player from the games client through zzarj and completes with that
 * value. A null from the client becomes a null task result.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.games.Player;
import com.google.android.gms.games.PlayersClient;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.internal.api.zzac;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class GetCurrentPlayerTask extends zzac<Player> {
    public GetCurrentPlayerTask(PlayersClient playersClient) {
        super();
    }

    @Override
    protected final void a(GamesClientImpl gamesClient, TaskCompletionSource<Player> tcs) {
        Player player = gamesClient.zzarj();
        tcs.setResult(player);
    }
}
