/*
 * Forwards a prepared zzbjt request to the Drive service when the framework runs a with a
 * connected client. The other two arguments are passed as null, and a zzbrj wrapped around this
 * operation receives the outcome.
 */
package com.ixtarix.naturalsoccer;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.zzbjt;
import com.google.android.gms.internal.zzblk;
import com.google.android.gms.internal.zzbll;
import com.google.android.gms.internal.zzbpf;
import com.google.android.gms.internal.zzbrj;

public final class CreateContentsOperation extends zzblk {
    private zzbjt request;

    public CreateContentsOperation(zzbll driveClient, GoogleApiClient googleApiClient,
                                   zzbjt request) {
        super(googleApiClient);
        // The request is sent exactly as given, since nothing in this class changes it.
        this.request = request;
    }

    @Override
    protected final void a(Api.zzb client) throws RemoteException {
        ((zzbpf) ((zzbll) client).zzakc()).zza(request, null, null,
                new zzbrj(this));
    }
}
