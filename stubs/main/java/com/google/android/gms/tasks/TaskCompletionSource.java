/*
 * Stand-in for Google Play services' TaskCompletionSource: sets the outcome of its Task once.
 */
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    private final Task<TResult> task = new Task<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        task.complete(result, null);
    }

    public void setException(Exception e) {
        task.complete(null, e);
    }

    /**
     * Returns false, and changes nothing, when the task already has an outcome.
     */
    public boolean trySetException(Exception e) {
        if (task.isComplete()) {
            return false;
        }
        task.complete(null, e);
        return true;
    }
}
