/*
 * Task keyed by a listener key that, when run, calls stopAdvertising on the zzclq client and then
 * completes with true.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.zzcn;
import com.google.android.gms.common.api.internal.zzdp;
import com.google.android.gms.internal.zzclq;
import com.google.android.gms.internal.zzcmu;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StopAdvertisingTask extends zzdp {
    public StopAdvertisingTask(zzcmu client, zzcn listenerKey) {
        super(listenerKey);
    }
    
    @Override
    protected final void a(Api.zzb apiClient, TaskCompletionSource completionSource) {
        ((zzclq)apiClient).stopAdvertising();
        // The result is set only after stopAdvertising returns, so an exception from it leaves the
        // task uncompleted here.
        completionSource.setResult(true);
    }
}
