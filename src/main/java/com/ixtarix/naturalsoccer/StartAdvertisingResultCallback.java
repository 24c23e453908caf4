/*
 * Turns the service's advertising result into a Connections.StartAdvertisingResult. The raw status
 * code is mapped to a Status with zzclq.a. On success, a StartAdvertisingResultImpl carrying the
 * local endpoint name is delivered; on failure, only the Status goes to zzv.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.zzn;
import com.google.android.gms.common.internal.zzbq;
import com.google.android.gms.internal.zzclq;
import com.google.android.gms.internal.zzcps;
import com.google.android.gms.internal.zzcqo;
import com.google.android.gms.nearby.connection.Connections;

public final class StartAdvertisingResultCallback extends zzcps {
    
    private final zzn<Connections.StartAdvertisingResult> callback;
    
    public StartAdvertisingResultCallback(zzn<Connections.StartAdvertisingResult> resultHolder) {
        super();
        this.callback = zzbq.checkNotNull(resultHolder);
    }
    
    @Override
    public final void zza(zzcqo advertisingResult) {
        Status status = zzclq.a(advertisingResult.getStatusCode());
        if(status.isSuccess()) {
            this.callback.setResult(new StartAdvertisingResultImpl(status, advertisingResult.getLocalEndpointName()));
            // Returning here keeps a success from also reaching zzv, so each result hits exactly
            // one of the two calls.
            return;
        }
        this.callback.zzv(status);
    }
}
