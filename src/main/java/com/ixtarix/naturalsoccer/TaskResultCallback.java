/*
 * zzn implementation that completes a TaskCompletionSource: setResult ignores its argument and
 * sets null, while zzv wraps the Status in an ApiException and sets it as the failure.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.zzn;
import com.google.android.gms.nearby.messages.internal.zzak;
import com.google.android.gms.tasks.TaskCompletionSource;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class TaskResultCallback implements zzn {

    private TaskCompletionSource completionSource;

    public TaskResultCallback(zzak client, TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    @Override
    public final void setResult(Object result) {
        // A TaskCompletionSource can be completed only once, so a second call to either method
        // fails.
        completionSource.setResult(null);
    }

    @Override
    public final void zzv(Status status) {
        completionSource.setException(new ApiException(status));
    }
}
