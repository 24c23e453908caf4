/*
 * Completes at once with a supplied Status. The constructor sets the result immediately, and a
 * sends nothing to the service, so a caller can hand out a pending result whose outcome is already
 * known.
 */
package com.ixtarix.naturalsoccer;

import android.annotation.SuppressLint;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzblk;

@SuppressLint({"MissingRemoteException"})
public final class StatusResultOperation extends zzblk {
    public StatusResultOperation(GoogleApiClient googleApiClient, Status status) {
        super(googleApiClient);
        setResult(status);
    }

    @Override
    protected final void a(Api.zzb client) {
    }
}
