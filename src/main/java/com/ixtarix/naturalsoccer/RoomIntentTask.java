/*
 * When run, this task passes the stored room and minimum participant count to the client's zza and
 * completes with the intent returned.
 */
package com.ixtarix.naturalsoccer;

import android.content.Intent;

import com.google.android.gms.games.RealTimeMultiplayerClient;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.internal.api.zzac;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RoomIntentTask extends zzac<Intent> {
   private Room room;
    private int minParticipants;

    public RoomIntentTask(RealTimeMultiplayerClient realTimeMultiplayerClient, Room room, int minParticipants) {
        super();
        this.room = room;
        // The minimum count is passed through as given; nothing here checks its range.
        this.minParticipants = minParticipants;
    }

   @Override
   protected final void a(GamesClientImpl gamesClient, TaskCompletionSource<Intent> tcs) {
      tcs.setResult(gamesClient.zza(this.room, this.minParticipants));
   }
}
