/*
 * Sends one byte message to a list of participants through the zzw service from zzakc. The task
 * succeeds with null on status 0 and fails otherwise.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.internal.zzb;
import com.google.android.gms.common.internal.zzbq;
import com.google.android.gms.games.GamesClientStatusCodes;
import com.google.android.gms.games.RealTimeMultiplayerClient;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.internal.api.zzac;
import com.google.android.gms.games.internal.zzw;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

public final class SendReliableMessageToParticipantsTask extends zzac<Void> {
    private byte[] messageData;
    private String tokenId;
    private List participantIds;

    public SendReliableMessageToParticipantsTask(RealTimeMultiplayerClient realTimeMultiplayerClient, List participantIds, byte[] messageData, String tokenId) {
        super();
        this.participantIds = participantIds;
        this.messageData = messageData;
        this.tokenId = tokenId;
    }

    @Override
    protected final void a(GamesClientImpl gamesClient, TaskCompletionSource<Void> tcs) {
        // The check runs when the task executes, not at construction, so a null list is accepted
        // by the constructor and fails only later.
        zzbq.checkNotNull(this.participantIds, "Participant IDs must not be null");
        // Every element must be a String, or toArray throws ArrayStoreException. An empty list
        // becomes an empty array and is passed on as is.
        String[] participantIds = (String[])this.participantIds.toArray(new String[this.participantIds.size()]);
        int status = ((zzw)gamesClient.zzakc())
                .zzb(this.messageData, this.tokenId, participantIds);
        // As in the single-recipient variant, every nonzero status maps to an exception built from
        // status code 26601.
        if(status == 0) {
            tcs.setResult(null);
        } else {
            tcs.trySetException(zzb.zzz(GamesClientStatusCodes.zzdh(26601)));
        }
    }
}
