/*
 * API call that sends one payload to several endpoints. When run, it converts the stored list to a
 * String array and passes this call, that array, the payload and false to zzclq's zza.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.zzclq;
import com.google.android.gms.internal.zzcnr;
import com.google.android.gms.nearby.connection.Payload;

import java.util.List;

public final class SendPayloadListTask extends ConnectionsApiCall {
    
    /**
     * Every element must be a String, or the toArray conversion throws ArrayStoreException.
     */
    private List endpointIds;
    private Payload payload;
    
    public SendPayloadListTask(zzcnr connections, GoogleApiClient apiClient, List endpointIds, Payload payload) {
        super(apiClient);
        this.endpointIds = endpointIds;
        this.payload = payload;
    }
    
    @Override
    protected final void a(Api.zzb apiClient) {
        ((zzclq)apiClient).zza(this, ((String[])this.endpointIds.toArray(new String[0])), this.payload, false);
    }
}
