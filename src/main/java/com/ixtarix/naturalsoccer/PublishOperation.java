/*
 * Operation that publishes a Message. The constructor stores the message, the
 * PublishExpiryCallback and the PublishOptions. When the operation runs, it converts the message
 * with zzaf.zza and passes it, the callback and the options to the zzah client's a method, with
 * this operation's shared callback handle first.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.nearby.messages.Message;
import com.google.android.gms.nearby.messages.PublishOptions;
import com.google.android.gms.nearby.messages.internal.zzaf;
import com.google.android.gms.nearby.messages.internal.zzah;
import com.google.android.gms.nearby.messages.internal.zzbi;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class PublishOperation extends BaseMessagesOperation {

    private PublishExpiryCallback callback4;
    private PublishOptions options;
    private Message message;

    public PublishOperation(zzbi messagesService, GoogleApiClient googleApiClient,
                            Message message, PublishExpiryCallback callback4, PublishOptions options) {
        super(googleApiClient);
        this.message = message;
        this.callback4 = callback4;
        this.options = options;
    }

    // apiClient must be a zzah; zzaf.zza is called on each run, not in the constructor.
    @Override
    protected final void a(Api.zzb apiClient) {
        ((zzah) apiClient).a(getCallback(), zzaf.zza(message), callback4, options);
    }
}
