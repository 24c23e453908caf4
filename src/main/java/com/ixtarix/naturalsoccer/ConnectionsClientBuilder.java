/*
 * Api builder whose zza method creates a new zzclq each time it is asked for a client. It passes
 * on the context, looper, settings and both connection callbacks. The options argument is not
 * used, so any value, including null, gives the same kind of client.
 */
package com.ixtarix.naturalsoccer;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.zzr;
import com.google.android.gms.internal.zzclq;

public final class ConnectionsClientBuilder extends Api.zza {
    public ConnectionsClientBuilder() {
        super();
    }
    
    @Override
    public final Api.zze zza(Context context, Looper looper, zzr settings, Object options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        return new zzclq(context, looper, settings, connectionCallbacks, connectionFailedListener);
    }
}
