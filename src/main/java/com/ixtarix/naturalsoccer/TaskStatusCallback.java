/*
 * Bridges a result callback to a Task. Any result, whatever its value, completes the task with
 * null, and a failure Status completes it with an ApiException wrapping that Status.
 * ClientStatusTask, StartAdvertisingTask and StartDiscoveryTask each create one per run.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.zzn;
import com.google.android.gms.internal.zzcmu;
import com.google.android.gms.tasks.TaskCompletionSource;

final class TaskStatusCallback<T extends Object> implements zzn<T> {
    
    private final TaskCompletionSource<Void> completionSource;
    
    TaskStatusCallback(zzcmu client, TaskCompletionSource completionSource) {
        super();
        this.completionSource = completionSource;
    }
    
    @Override
    public final void setResult(T result) {
        // The result value is dropped because the completion source is typed to Void.
        this.completionSource.setResult(null);
    }
    
    @Override
    public final void zzv(Status status) {
        this.completionSource.setException(new ApiException(status));
    }
}
