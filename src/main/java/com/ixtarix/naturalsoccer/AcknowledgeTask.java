/*
 * Passes the listener key to its base class and, when run, completes the supplied task with true
 * without calling the client.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.zzcn;
import com.google.android.gms.common.api.internal.zzdp;
import com.google.android.gms.internal.zzcmu;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AcknowledgeTask extends zzdp {
    public AcknowledgeTask(zzcmu client, zzcn listenerKey) {
        super(listenerKey);
    }
    
    @Override
    protected final void a(Api.zzb apiClient, TaskCompletionSource completionSource) {
        // The result is fixed at true, so this step has no failure path of its own.
        completionSource.setResult(true);
    }
}
