/*
 * Operation that, when run, passes a stored zzcl handle to the zzah client's b method, with this
 * operation's shared callback handle as the first argument.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.zzcl;
import com.google.android.gms.nearby.messages.internal.zzah;
import com.google.android.gms.nearby.messages.internal.zzbi;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class StopSubscribeOperation extends BaseMessagesOperation {

    private zzcl callback;

    public StopSubscribeOperation(zzbi messagesService, GoogleApiClient googleApiClient, zzcl callback) {
        super(googleApiClient);
        this.callback = callback;
    }

    // This callback field is separate from the base class's private handle, which is read through
    // getCallback; both are passed, the base handle first.
    @Override
    protected final void a(Api.zzb apiClient) {
        ((zzah) apiClient).b(getCallback(), callback);
    }
}
