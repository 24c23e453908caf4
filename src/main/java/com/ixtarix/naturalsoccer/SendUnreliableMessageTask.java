/*
 * Sends a byte message with a token id through the client's zzd and turns the returned status into
 * the task outcome: 0 means success with null, and any other status means failure.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.internal.zzb;
import com.google.android.gms.games.GamesClientStatusCodes;
import com.google.android.gms.games.RealTimeMultiplayerClient;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.internal.api.zzac;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SendUnreliableMessageTask extends zzac<Void> {
    private byte[] messageData;
    private String tokenId;

    public SendUnreliableMessageTask(RealTimeMultiplayerClient realTimeMultiplayerClient, byte[] messageData, String tokenId) {
        super();
        this.messageData = messageData;
        this.tokenId = tokenId;
    }

    @Override
    protected final void a(GamesClientImpl gamesClient, TaskCompletionSource<Void> tcs) {
        // No recipient is named, and the call goes straight to the client's zzd, not through the
        // zzakc service used by the reliable variants.
        int status = gamesClient.zzd(this.messageData, this.tokenId);
        if(status == 0) {
            tcs.setResult(null);
        } else {
            // Any nonzero status is reported as the same exception, built from status code 26601.
            tcs.trySetException(zzb.zzz(GamesClientStatusCodes.zzdh(26601)));
        }
    }
}
