/*
 * Callback that settles a room-leave task's completion source once the room has been left.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.api.internal.zzdg;
import com.google.android.gms.games.GamesClientStatusCodes;
import com.google.android.gms.games.internal.zza;
import com.google.android.gms.tasks.TaskCompletionSource;

final class LeaveRoomCallback extends zza {
   private TaskCompletionSource completionSource;

   LeaveRoomCallback(RoomLeaveTask task, TaskCompletionSource completionSource) {
      super();
      this.completionSource = completionSource;
   }

   @Override
   public final void onLeftRoom(int statusCode, String roomId) {
      // The raw status code is passed through zzdi and then zzdh, and zzdg.zza uses the resulting
      // status, the room id and the stored source to complete the task.
      zzdg.zza(GamesClientStatusCodes.zzdh(GamesClientStatusCodes.zzdi(statusCode)), roomId, this.completionSource);
   }
}
