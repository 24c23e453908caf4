/*
 * Asks the Drive service for the result of a create-file activity call built from
 * CreateFileActivityOptions. That result completes a TaskCompletionSource, so callers get a Task.
 * Only the options are stored, not the clientController argument.
 */
package com.ixtarix.naturalsoccer;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.zzdf;
import com.google.android.gms.common.internal.zzd;
import com.google.android.gms.drive.CreateFileActivityOptions;
import com.google.android.gms.internal.zzbke;
import com.google.android.gms.internal.zzbll;
import com.google.android.gms.internal.zzblq;
import com.google.android.gms.internal.zzbpf;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class CreateFileIntentOperation extends zzdf {
    private CreateFileActivityOptions options;

    public CreateFileIntentOperation(zzblq clientController,
                                     CreateFileActivityOptions options) {
        this.options = options;
    }

    @Override
    protected final void a(Api.zzb client, TaskCompletionSource taskCompletionSource) {
        zzd clientController = (zzbll) client;
        try {
            zzbpf driveService = (zzbpf) clientController.zzakc();
            // zzgkd receives the client's context before it is packed into the zzbke request.
            this.options.zzgkd.setContext(clientController.getContext());
            taskCompletionSource.setResult(driveService.zza(new zzbke(this.options.zzgkd,
                    this.options.zzgke.intValue(), this.options.title,
                    this.options.zzgia, Integer.valueOf(this.options.zzgkf))));
        } catch (RemoteException e) {
            // A RemoteException from the service fails the task instead of propagating.
            taskCompletionSource.setException(e);
        }
    }
}
