/*
 * Operation that passes a stored PendingIntent, with this operation's shared callback handle
 * first, to the two-argument a method of the zzah client when run.
 */
package com.ixtarix.naturalsoccer;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.nearby.messages.internal.zzah;
import com.google.android.gms.nearby.messages.internal.zzbi;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class PendingIntentUnsubscribeOperation extends BaseMessagesOperation {

    private PendingIntent intent;

    public PendingIntentUnsubscribeOperation(zzbi messagesService, GoogleApiClient googleApiClient, PendingIntent intent) {
        super(googleApiClient);
        this.intent = intent;
    }

    // apiClient must be a zzah, or the cast throws ClassCastException.
    @Override
    protected final void a(Api.zzb apiClient) {
        ((zzah) apiClient).a(getCallback(), intent);
    }
}
