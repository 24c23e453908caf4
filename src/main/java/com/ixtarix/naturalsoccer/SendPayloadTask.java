/*
 * Single-endpoint form of SendPayloadListTask. The one id is wrapped in a one-element array, so
 * the client receives the same call shape, with false as the last argument.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.zzclq;
import com.google.android.gms.internal.zzcnr;
import com.google.android.gms.nearby.connection.Payload;

public final class SendPayloadTask extends ConnectionsApiCall {
    
    private String endpointId;
    private Payload payload;
    
    public SendPayloadTask(zzcnr connections, GoogleApiClient apiClient, String endpointId, Payload payload) {
        super(apiClient);
        this.endpointId = endpointId;
        this.payload = payload;
    }
    
    @Override
    protected final void a(Api.zzb apiClient) {
        ((zzclq)apiClient).zza(this, new String[]{this.endpointId}, this.payload, false);
    }
}
