/*
 * Operation that, when run, passes a stored zzcl handle to the zzah client's c method, with this
 * operation's shared callback handle as the first argument.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.zzcl;
import com.google.android.gms.nearby.messages.internal.zzah;
import com.google.android.gms.nearby.messages.internal.zzbi;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class UnpublishByCallbackOperation extends BaseMessagesOperation {

    private zzcl callback;

    public UnpublishByCallbackOperation(zzbi messagesService, GoogleApiClient googleApiClient, zzcl callback) {
        super(googleApiClient);
        this.callback = callback;
    }

    // apiClient must be a zzah, or the cast throws ClassCastException.
    @Override
    protected final void a(Api.zzb apiClient) {
        ((zzah) apiClient).c(getCallback(), callback);
    }
}
