/*
 * Discovery counterpart of StopAdvertisingTask: it calls stopDiscovery on the zzclq client and
 * then completes the task with true.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.zzcn;
import com.google.android.gms.common.api.internal.zzdp;
import com.google.android.gms.internal.zzclq;
import com.google.android.gms.internal.zzcmu;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StopDiscoveryTask extends zzdp {
    public StopDiscoveryTask(zzcmu client, zzcn listenerKey) {
        super(listenerKey);
    }
    
    @Override
    protected final void a(Api.zzb apiClient, TaskCompletionSource completionSource) {
        ((zzclq)apiClient).stopDiscovery();
        // If stopDiscovery throws, this line is skipped and the task is not completed here.
        completionSource.setResult(true);
    }
}
