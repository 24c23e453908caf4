/*
 * Task that creates a room. The room-update listener holder goes to the zzq superclass
 * constructor, while the status-update holder and room config are kept here. When run, those
 * stored values go to the client's zza call and the task completes with null as soon as that call
 * returns.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.api.internal.zzcl;
import com.google.android.gms.games.RealTimeMultiplayerClient;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.internal.zzq;
import com.google.android.gms.games.multiplayer.realtime.RoomConfig;
import com.google.android.gms.games.multiplayer.realtime.zzh;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class CreateRoomTask extends zzq<zzh> {
   private zzcl listenerHolder;
    private RoomConfig roomConfig;

    public CreateRoomTask(RealTimeMultiplayerClient realTimeMultiplayerClient, zzcl roomUpdateListenerHolder, zzcl roomStatusUpdateListenerHolder, RoomConfig roomConfig) {
        super(roomUpdateListenerHolder);
        // Only the status-update holder is stored here; the room-update holder was already given
        // to super above.
        this.listenerHolder = roomStatusUpdateListenerHolder;
        this.roomConfig = roomConfig;
    }

   @Override
   protected final void a(GamesClientImpl gamesClient, TaskCompletionSource<Void> tcs) {
      gamesClient.zza(this.listenerHolder, this.listenerHolder, this.listenerHolder, this.roomConfig);
      tcs.setResult(null);
   }
}
