/*
 * When run, this task passes the stored room id to the client's zzs call and completes with null
 * as soon as that call returns, without waiting for any callback.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.games.RealTimeMultiplayerClient;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.internal.api.zzac;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LeaveRoomTask extends zzac<Void> {
   private String roomId;

   public LeaveRoomTask(RealTimeMultiplayerClient realTimeMultiplayerClient, String roomId) {
      super();
      this.roomId = roomId;
   }

   @Override
   protected final void a(GamesClientImpl gamesClient, TaskCompletionSource<Void> tcs) {
      // The second argument is fixed at 0 for every run.
      gamesClient.zzs(this.roomId, 0);
      tcs.setResult(null);
   }
}
