/*
 * Fetches the Drive service's result for an open-file activity call and completes a
 * TaskCompletionSource with it. The request is a zzbqx built from the options' title and its
 * zzghy, zzgia and zzghz fields. Unlike CreateFileIntentOperation, it attaches no context first.
 */
package com.ixtarix.naturalsoccer;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.zzdf;
import com.google.android.gms.common.internal.zzd;
import com.google.android.gms.drive.OpenFileActivityOptions;
import com.google.android.gms.internal.zzbll;
import com.google.android.gms.internal.zzblq;
import com.google.android.gms.internal.zzbpf;
import com.google.android.gms.internal.zzbqx;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class OpenFileIntentOperation extends zzdf {
    private OpenFileActivityOptions options;

    public OpenFileIntentOperation(zzblq clientController,
                                   OpenFileActivityOptions options) {
        this.options = options;
    }

    @Override
    protected final void a(Api.zzb client, TaskCompletionSource taskCompletionSource) {
        zzd clientController = (zzbll) client;
        try {
            taskCompletionSource.setResult(((zzbpf) clientController.zzakc()).zza(
                    new zzbqx(this.options.title, this.options.zzghy, this.options.zzgia, this.options.zzghz)));
        } catch (RemoteException e) {
            // A RemoteException fails the task instead of escaping, so callers see it as the
            // Task's failure.
            taskCompletionSource.setException(e);
        }
    }
}
