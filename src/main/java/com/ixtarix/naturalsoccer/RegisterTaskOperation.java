/*
 * zzdf subclass with the same run step as PublishTaskOperation: it casts the client to zzah and
 * runs the stored MessagesOperation with a callback from zzak.a that wraps the
 * TaskCompletionSource.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.zzdf;
import com.google.android.gms.nearby.messages.internal.zzah;
import com.google.android.gms.nearby.messages.internal.zzak;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RegisterTaskOperation extends zzdf {
    private zzak client;
    private MessagesOperation operation;

    /**
     * Unlike the other task operations, it takes no zzcl, and the zzdf constructor with no
     * arguments runs implicitly.
     */
    public RegisterTaskOperation(zzak client, MessagesOperation operation) {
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
