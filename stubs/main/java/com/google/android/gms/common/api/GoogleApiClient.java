/*
 * Stand-in for Google Play services' GoogleApiClient: no client is ever built here; zzs wraps a
 * listener in a holder (the library's registerListener).
 */
package com.google.android.gms.common.api;

import com.google.android.gms.common.api.internal.zzcl;

public abstract class GoogleApiClient {

    public interface ConnectionCallbacks {
    }

    public interface OnConnectionFailedListener {
    }

    public <L> zzcl<L> zzs(L listener) {
        return new zzcl<>(listener);
    }
}
