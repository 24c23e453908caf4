/*
 * When run, this task wraps the stored Player in a new PlayerEntity, passes it to the client's
 * zza, and completes with the intent that call returns.
 */
package com.ixtarix.naturalsoccer;

import android.content.Intent;

import com.google.android.gms.games.Player;
import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.games.PlayersClient;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.internal.api.zzac;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PlayerIntentTask extends zzac<Intent> {
   private Player player;

   public PlayerIntentTask(PlayersClient playersClient, Player player) {
      super();
      this.player = player;
   }

   @Override
   protected final void a(GamesClientImpl gamesClient, TaskCompletionSource<Intent> tcs) {
      // The conversion to PlayerEntity happens at run time, so the stored Player is read only when
      // the task executes.
      tcs.setResult(gamesClient.zza(new PlayerEntity(this.player)));
   }
}
