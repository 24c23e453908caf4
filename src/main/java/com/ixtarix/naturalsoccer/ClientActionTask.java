/*
 * Wraps a ClientAction so it runs as a task step: the client handed in is cast to zzclq, the
 * action runs on it, and then the task completes with null.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.zzdf;
import com.google.android.gms.internal.zzclq;
import com.google.android.gms.internal.zzcmu;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ClientActionTask extends zzdf {
    
    private ClientAction operation;
    
    public ClientActionTask(zzcmu client, ClientAction action) {
        super();
        this.operation = action;
    }
    
    @Override
    protected final void a(Api.zzb apiClient, TaskCompletionSource completionSource) {
        // The cast throws ClassCastException if a client of another type is supplied.
        zzclq connectionsClient = (zzclq)apiClient;
        this.operation.perform(connectionsClient);
        // Completion happens only after perform returns; if perform throws, setResult is never
        // reached.
        completionSource.setResult(null);
    }
}
