/*
 * Runs a ClientStatusAction and ties its Status callback to the task through a TaskStatusCallback.
 * A later result completes the task with null, and a failure status completes it with an
 * ApiException. Unlike ClientActionTask, this method does not complete the task itself.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.zzdf;
import com.google.android.gms.internal.zzclq;
import com.google.android.gms.internal.zzcmu;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ClientStatusTask extends zzdf {
    
    private zzcmu client;
    private ClientStatusAction operation;
    
    public ClientStatusTask(zzcmu client, ClientStatusAction action) {
        super();
        this.client = client;
        this.operation = action;
    }
    
    @Override
    protected final void a(Api.zzb apiClient, TaskCompletionSource completionSource) {
        zzclq connectionsClient = (zzclq)apiClient;
        this.operation.performWithCallback(connectionsClient, new TaskStatusCallback<>(this.client, completionSource));
    }
}
