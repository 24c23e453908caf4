/*
 * Same client construction as ConnectionsClientBuilder but with no explicit constructor: each zza
 * call returns a fresh zzclq and does not use the options argument.
 */
package com.ixtarix.naturalsoccer;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.zzr;
import com.google.android.gms.internal.zzclq;

public final class ConnectionsClientFactory extends Api.zza {
    @Override
    public final Api.zze zza(Context context, Looper looper, zzr settings, Object options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        return new zzclq(context, looper, settings, connectionCallbacks, connectionFailedListener);
    }
}
