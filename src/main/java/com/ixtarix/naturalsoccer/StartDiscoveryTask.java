/*
 * Registration task that starts discovery, built like StartAdvertisingTask but with one service id
 * string and DiscoveryOptions. When run, it casts the client to zzclq and passes a
 * TaskStatusCallback, the service id, the listener holder and the options. The task stays pending
 * until that callback reports a result or a failure.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.zzcl;
import com.google.android.gms.common.api.internal.zzct;
import com.google.android.gms.internal.zzclq;
import com.google.android.gms.internal.zzcmu;
import com.google.android.gms.nearby.connection.DiscoveryOptions;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StartDiscoveryTask extends zzct {
    
    private zzcmu client;
    private zzcl listenerHolder;
    private DiscoveryOptions options;
    private String serviceId;
    
    public StartDiscoveryTask(zzcmu client, zzcl registrationHolder, String serviceId, zzcl listenerHolder, DiscoveryOptions options) {
        super(registrationHolder);
        this.client = client;
        this.serviceId = serviceId;
        this.listenerHolder = listenerHolder;
        this.options = options;
    }
    
    @Override
    protected final void a(Api.zzb apiClient, TaskCompletionSource completionSource) {
        ((zzclq)apiClient).zza(new TaskStatusCallback(this.client, completionSource), this.serviceId, this.listenerHolder, this.options);
    }
}
