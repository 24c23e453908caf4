/*
 * Leaves a room asynchronously. When run, the task wraps its completion source in a
 * LeaveRoomCallback and passes that callback, together with the room id, to the zzw service
 * obtained from zzakc. Unlike LeaveRoomTask, it never completes the source itself, because the
 * callback settles it when onLeftRoom fires.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.games.RealTimeMultiplayerClient;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.internal.api.zzac;
import com.google.android.gms.games.internal.zzw;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RoomLeaveTask extends zzac<String> {
    private String roomId;

    public RoomLeaveTask(RealTimeMultiplayerClient realTimeMultiplayerClient, String roomId) {
        super();
        this.roomId = roomId;
    }

    @Override
    protected final void a(GamesClientImpl gamesClient, TaskCompletionSource<String> tcs) {
        // tcs stays open here, and only the callback completes it.
        LeaveRoomCallback callback = new LeaveRoomCallback(this, tcs);
        ((zzw)gamesClient.zzakc()).zza(callback, this.roomId);
    }
}
