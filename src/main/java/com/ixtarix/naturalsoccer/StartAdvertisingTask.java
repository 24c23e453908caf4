/*
 * Registration task that starts advertising. The registration holder goes to the base class. When
 * run, the client is cast to zzclq and given a TaskStatusCallback bound to the task, the two
 * stored strings, the listener holder and the AdvertisingOptions. The task finishes only when the
 * service reports back through that callback.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.zzcl;
import com.google.android.gms.common.api.internal.zzct;
import com.google.android.gms.internal.zzclq;
import com.google.android.gms.internal.zzcmu;
import com.google.android.gms.nearby.connection.AdvertisingOptions;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StartAdvertisingTask extends zzct {
    
    private zzcmu client;
    private zzcl listenerHolder;
    private AdvertisingOptions options;
    private String serviceId;
    private String endpointName;
    
    public StartAdvertisingTask(zzcmu client, zzcl registrationHolder, String endpointName, String serviceId, zzcl listenerHolder, AdvertisingOptions options) {
        super(registrationHolder);
        this.client = client;
        this.serviceId = endpointName;
        this.endpointName = serviceId;
        this.listenerHolder = listenerHolder;
        this.options = options;
    }
    
    /**
     * A new TaskStatusCallback is made on each run, tying the service's later status to this run's
     * completion source.
     */
    @Override
    protected final void a(Api.zzb apiClient, TaskCompletionSource completionSource) {
        ((zzclq)apiClient).zza(new TaskStatusCallback(this.client, completionSource), this.serviceId, this.endpointName, this.listenerHolder, this.options);
    }
}
