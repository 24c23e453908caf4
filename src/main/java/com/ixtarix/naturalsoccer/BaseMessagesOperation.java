/*
 * Shared base for the Nearby Messages operations here: it ties each operation to
 * Nearby.MESSAGES_API and the given GoogleApiClient, and keeps the zzcl handle that zzs returns
 * for this operation. Subclasses pass that handle from getCallback into their client call.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.zzcl;
import com.google.android.gms.common.api.internal.zzm;
import com.google.android.gms.common.api.internal.zzn;
import com.google.android.gms.nearby.Nearby;

abstract class BaseMessagesOperation extends zzm {

    private final zzcl<zzn<Status>> callback;

    @SuppressWarnings("rawtypes")
    public BaseMessagesOperation(GoogleApiClient googleApiClient) {
        super(Nearby.MESSAGES_API, googleApiClient);
        // Set once in the constructor, so every getCallback call returns this same handle.
        this.callback = googleApiClient.zzs(this);
    }

    final zzcl<zzn<Status>> getCallback() {
        return this.callback;
    }

    @Override
    public final void setResult(Object result) {
        // The cast narrows the raw Object to Status; a result of any other type throws
        // ClassCastException here.
        super.setResult((Status)result);
    }

    @Override
    public final Result zzb(Status status) {
        return status;
    }
}
