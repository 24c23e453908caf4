/*
 * Sends a byte message to one recipient through the zzw service from zzakc. That call returns a
 * status synchronously: 0 completes the task with null, and any other value fails it.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.internal.zzb;
import com.google.android.gms.games.GamesClientStatusCodes;
import com.google.android.gms.games.RealTimeMultiplayerClient;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.internal.api.zzac;
import com.google.android.gms.games.internal.zzw;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SendReliableMessageTask extends zzac<Void> {
    private byte[] messageData;
    private String tokenId;
    private String recipientId;

    public SendReliableMessageTask(RealTimeMultiplayerClient realTimeMultiplayerClient, byte[] messageData, String tokenId, String recipientId) {
        super();
        this.messageData = messageData;
        this.tokenId = tokenId;
        this.recipientId = recipientId;
    }

    @Override
    protected final void a(GamesClientImpl gamesClient, TaskCompletionSource<Void> tcs) {
        int status = ((zzw)gamesClient.zzakc())
                .zzb(this.messageData, this.tokenId, new String[]{this.recipientId});
        // Any nonzero status fails the task with an exception built from status code 26601, so the
        // specific nonzero value returned is not passed on to the caller.
        if(status == 0) {
            tcs.setResult(null);
        } else {
            // trySetException does not throw if the source was already completed.
            tcs.trySetException(zzb.zzz(GamesClientStatusCodes.zzdh(26601)));
        }
    }
}
