/*
 * When run, this task passes the stored invitation id to the client's zzq call and completes with
 * a null result once that call returns.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.games.RealTimeMultiplayerClient;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.internal.api.zzac;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class DeclineInvitationTask extends zzac<Void> {
   private String invitationId;

   public DeclineInvitationTask(RealTimeMultiplayerClient realTimeMultiplayerClient, String invitationId) {
      super();
      this.invitationId = invitationId;
   }

   @Override
   protected final void a(GamesClientImpl gamesClient, TaskCompletionSource<Void> tcs) {
      // The second argument is fixed at 0 for every run of this task.
      gamesClient.zzq(this.invitationId, 0);
      tcs.setResult(null);
   }
}
