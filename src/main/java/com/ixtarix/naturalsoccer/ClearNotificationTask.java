/*
 * When run against a games client, this task passes the stored notification id to the client's
 * zzdk call and then completes with a null result.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.games.NotificationsClient;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.internal.api.zzac;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ClearNotificationTask extends zzac<Void> {
   private int notificationId;

   public ClearNotificationTask(NotificationsClient notificationsClient, int notificationId) {
      super();
      this.notificationId = notificationId;
   }

   @Override
   protected final void a(GamesClientImpl gamesClient, TaskCompletionSource<Void> tcs) {
      gamesClient.zzdk(this.notificationId);
      // The result is set only after zzdk returns, so an exception thrown by that call leaves the
      // task uncompleted here.
      tcs.setResult(null);
   }
}
