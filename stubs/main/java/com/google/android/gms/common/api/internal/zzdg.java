/*
 * Stand-in for Google Play services' obfuscated zzdg (TaskUtil).
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class zzdg {
    private zzdg() {
    }

    /** A successful status completes the task with the result, any other fails it. */
    public static <T> void zza(Status status, T result, TaskCompletionSource<T> source) {
        if (status.isSuccess()) {
            source.setResult(result);
        } else {
            source.setException(new ApiException(status));
        }
    }
}
