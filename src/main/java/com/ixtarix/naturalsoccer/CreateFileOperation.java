/*
 * Sends a zzbjt request, the type CreateContentsOperation uses, together with zzbov metadata to
 * the Drive service when the framework runs a. The third argument of the call is null. Completion
 * is reported through a zzbrj wrapped around this operation. The driveClient constructor argument
 * is not stored.
 */
package com.ixtarix.naturalsoccer;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.zzbjt;
import com.google.android.gms.internal.zzblk;
import com.google.android.gms.internal.zzbll;
import com.google.android.gms.internal.zzbov;
import com.google.android.gms.internal.zzbpf;
import com.google.android.gms.internal.zzbrj;

public final class CreateFileOperation extends zzblk {
    private zzbjt request;
    private zzbov metadata;

    public CreateFileOperation(zzbll driveClient, GoogleApiClient googleApiClient, zzbjt request,
                               zzbov metadata) {
        super(googleApiClient);
        this.request = request;
        this.metadata = metadata;
    }

    @Override
    protected final void a(Api.zzb client) throws RemoteException {
        ((zzbpf) ((zzbll) client).zzakc()).zza(request, metadata, null,
                new zzbrj(this));
    }
}
