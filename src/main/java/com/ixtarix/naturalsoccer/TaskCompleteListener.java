/*
 * OnCompleteListener that copies a Boolean task's outcome to a TaskCompletionSource: on success it
 * sets a null result and drops the Boolean, and on failure it forwards the task's exception.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.nearby.messages.internal.zzak;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

@SuppressWarnings({"unchecked"})
public final class TaskCompleteListener implements OnCompleteListener<Boolean> {

    private TaskCompletionSource completionSource;

    public TaskCompleteListener(zzak client, TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        // A cancelled task is not successful, so it takes the exception branch.
        if (task.isSuccessful()) {
            completionSource.setResult(null);
        } else {
            completionSource.setException(task.getException());
        }
    }
}
