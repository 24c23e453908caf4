/*
 * Passes the registration holder to its base class and, when run, completes the task with null
 * without calling the client.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.zzcl;
import com.google.android.gms.common.api.internal.zzct;
import com.google.android.gms.internal.zzcmu;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class NoOpTask extends zzct {
    public NoOpTask(zzcmu client, zzcl registrationHolder) {
        super(registrationHolder);
    }
    
    @Override
    protected final void a(Api.zzb apiClient, TaskCompletionSource completionSource) {
        // Completion is immediate, and there is no failure path.
        completionSource.setResult(null);
    }
}
