/*
 * Operation that subscribes through the Messages client. The constructor stores a zzcl handle, a
 * SubscribeExpiryCallback and SubscribeOptions. When the operation runs, it passes them to the
 * five-argument a method of the zzah client, with this operation's shared callback handle first
 * and null as the last argument.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.zzcl;
import com.google.android.gms.nearby.messages.SubscribeOptions;
import com.google.android.gms.nearby.messages.internal.zzah;
import com.google.android.gms.nearby.messages.internal.zzbi;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class SubscribeOperation extends BaseMessagesOperation {

    private SubscribeExpiryCallback listener;
    private SubscribeOptions options;
    private zzcl callback;

    public SubscribeOperation(zzbi messagesService, GoogleApiClient googleApiClient,
                              zzcl callback, SubscribeExpiryCallback listener, SubscribeOptions options) {
        super(googleApiClient);
        this.callback = callback;
        this.listener = listener;
        this.options = options;
    }

    // apiClient must be a zzah, or the cast throws ClassCastException.
    @Override
    protected final void a(Api.zzb apiClient) {
        ((zzah) apiClient).a(getCallback(), callback, listener, options, null);
    }
}
