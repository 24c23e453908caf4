/*
 * zzct subclass that runs a MessagesOperation against the Messages client and reports the outcome
 * through a Task: it casts the client to zzah and hands the operation a callback that zzak.a
 * builds from the stored zzak and the TaskCompletionSource.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.zzcl;
import com.google.android.gms.common.api.internal.zzct;
import com.google.android.gms.nearby.messages.internal.zzah;
import com.google.android.gms.nearby.messages.internal.zzak;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PublishTaskOperation extends zzct {

    private zzak client;
    private MessagesOperation operation;

    public PublishTaskOperation(zzak client, zzcl callback, MessagesOperation operation) {
        // The zzcl goes only to the zzct constructor; this class keeps no reference of its own.
        super(callback);
        this.client = client;
        this.operation = operation;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected final void a(Api.zzb apiClient, TaskCompletionSource resultSource) {
        zzah messagesClient = (zzah) apiClient;
        operation.execute(messagesClient, zzak.a(client, resultSource));
    }
}
