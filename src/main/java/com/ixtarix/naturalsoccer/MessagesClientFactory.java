/*
 * Builds a zzah client with the same code as MessagesClientBuilder: zza casts the options object
 * to MessagesOptions and passes it, with the context, looper, connection callbacks and settings,
 * to the zzah constructor.
 */
package com.ixtarix.naturalsoccer;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.zzr;
import com.google.android.gms.nearby.messages.MessagesOptions;
import com.google.android.gms.nearby.messages.internal.zzah;

public final class MessagesClientFactory
        extends Api.zza
        {
    public MessagesClientFactory() {}

    @Override
    public final int getPriority()
    {
        // Integer.MAX_VALUE is the largest value an int can hold.
        return Integer.MAX_VALUE;
    }

    @Override
    public final Api.zze zza(Context context, Looper looper, zzr clientSettings, Object apiOptions, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener)
    {
        // A null apiOptions casts to null; any other non-MessagesOptions object throws
        // ClassCastException.
        MessagesOptions messagesOptions = (MessagesOptions) apiOptions;
        // The zzah constructor takes the two callbacks before clientSettings, an order that
        // differs from this method's parameters.
        return new zzah(context, looper, connectionCallbacks, onConnectionFailedListener,
                clientSettings, messagesOptions);
    }

}
