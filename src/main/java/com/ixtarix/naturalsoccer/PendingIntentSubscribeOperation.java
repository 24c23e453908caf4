/*
 * Operation that hands a PendingIntent, an expiry listener and SubscribeOptions to the Messages
 * client. The constructor stores the three values, and when the operation runs they go, with this
 * operation's shared callback handle as the first argument, to the zzah client's a method.
 */
package com.ixtarix.naturalsoccer;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.nearby.messages.SubscribeOptions;
import com.google.android.gms.nearby.messages.internal.zzah;
import com.google.android.gms.nearby.messages.internal.zzbi;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class PendingIntentSubscribeOperation extends BaseMessagesOperation {

    private PendingIntent intent;
    private SubscribeExpiryCallback listener;
    private SubscribeOptions options;

    public PendingIntentSubscribeOperation(zzbi messagesService, GoogleApiClient googleApiClient, PendingIntent intent, SubscribeExpiryCallback listener, SubscribeOptions options) {
        super(googleApiClient);
        this.intent = intent;
        this.listener = listener;
        this.options = options;
    }

    // apiClient must be a zzah or the cast throws ClassCastException; the fields are read at run
    // time, not copied earlier.
    @Override
    protected final void a(Api.zzb apiClient) {
        ((zzah) apiClient).a(getCallback(), intent, listener, this.options);
    }
}
