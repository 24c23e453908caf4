/*
 * Stand-in for Google Play services' obfuscated zzm (an API call that ends in a result,
 * BaseImplementation.ApiMethodImpl). It only keeps what it is given: no client runs it here.
 */
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.zzar;

public abstract class zzm<R, A extends Api.zzb> implements zzn<R> {
    private R result;
    private zzar cancelToken;

    protected zzm(Api api, GoogleApiClient googleApiClient) {
    }

    /** Runs the call on a connected client. */
    protected abstract void a(A client) throws RemoteException;

    /** The result for a call that fails with the given status. */
    protected abstract R zzb(Status status);

    /** Keeps the token that would cancel the call on the service. */
    protected final void a(zzar cancelToken) {
        this.cancelToken = cancelToken;
    }

    @Override
    public void setResult(R result) {
        // Only stores, and a later call overwrites; the library accepts one result and delivers it
        // to callbacks.
        this.result = result;
    }

    @Override
    public void zzv(Status status) {
        setResult(zzb(status));
    }
}
