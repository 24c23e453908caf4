/*
 * Base for operations that produce a transfer-preferences result. zzb wraps a bare Status in a
 * TransferPreferencesResultImpl with null preferences, matching
 * TransferPreferencesCallback.onError.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzblj;

abstract class TransferPreferencesOperation extends zzblj {
    public TransferPreferencesOperation(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    protected final Result zzb(Status status) {
        return new TransferPreferencesResultImpl(status, null);
    }
}
