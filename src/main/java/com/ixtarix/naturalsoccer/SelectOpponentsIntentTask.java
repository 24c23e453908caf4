/*
 * When run, this task passes the stored minimum and maximum player counts and the auto-match flag
 * to the client's zzd, then completes with the intent that call returns.
 */
package com.ixtarix.naturalsoccer;

import android.content.Intent;

import com.google.android.gms.games.RealTimeMultiplayerClient;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.internal.api.zzac;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SelectOpponentsIntentTask extends zzac<Intent> {
   private int minPlayers;
    private int maxPlayers;
   private boolean allowAutoMatch;

   public SelectOpponentsIntentTask(RealTimeMultiplayerClient realTimeMultiplayerClient, int minPlayers, int maxPlayers, boolean allowAutoMatch) {
      super();
      this.minPlayers = minPlayers;
       this.maxPlayers = maxPlayers;
      this.allowAutoMatch = allowAutoMatch;
   }

   @Override
   protected final void a(GamesClientImpl gamesClient, TaskCompletionSource<Intent> tcs) {
      // The values are passed unchecked, so zzd alone decides how to handle cases like a minimum
      // above the maximum.
      tcs.setResult(gamesClient.zzd(this.minPlayers, this.maxPlayers, this.allowAutoMatch));
   }
}
