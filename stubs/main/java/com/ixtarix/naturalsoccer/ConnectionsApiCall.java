/*
 * Stand-in for a missing part of the decompiled Nearby Connections client: the base of its calls
 * that end in a Status.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.zzm;

abstract class ConnectionsApiCall extends zzm<Status, Api.zzb> {
    ConnectionsApiCall(GoogleApiClient apiClient) {
        super(null, apiClient);
    }

    @Override
    protected Status zzb(Status status) {
        return status;
    }
}
