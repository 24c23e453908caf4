/*
 * Operation that, when run, converts the stored Message with zzaf.zza and passes the result to the
 * two-argument a method of the zzah client, with this operation's shared callback handle first.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.nearby.messages.Message;
import com.google.android.gms.nearby.messages.internal.zzaf;
import com.google.android.gms.nearby.messages.internal.zzah;
import com.google.android.gms.nearby.messages.internal.zzbi;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class UnpublishOperation extends BaseMessagesOperation {

    private Message message;

    public UnpublishOperation(zzbi messagesService, GoogleApiClient googleApiClient, Message message) {
        super(googleApiClient);
        this.message = message;
    }

    // zzaf.zza is called on each run rather than in the constructor; apiClient must be a zzah.
    @Override
    protected final void a(Api.zzb apiClient) {
        ((zzah) apiClient).a(getCallback(), zzaf.zza(message));
    }
}
