/*
 * Stand-in for Google Play services' obfuscated zzdf (a call that completes a Task, TaskApiCall).
 */
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class zzdf<A extends Api.zzb, TResult> {
    protected zzdf() {
    }

    /** Runs the call on a connected client and completes the task. */
    protected abstract void a(A client, TaskCompletionSource<TResult> source) throws RemoteException;
}
