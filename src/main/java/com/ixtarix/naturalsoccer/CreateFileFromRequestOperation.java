/*
 * Sends a zzbrd request plus zzbov metadata to the Drive service when the framework runs a with a
 * connected client, and a zzbrj wrapping this operation receives the reply. The third argument is
 * null. The request type is zzbrd, the same type OpenFileByIdOperation builds from a DriveId and
 * an access mode.
 */
package com.ixtarix.naturalsoccer;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.zzblk;
import com.google.android.gms.internal.zzbll;
import com.google.android.gms.internal.zzbov;
import com.google.android.gms.internal.zzbpf;
import com.google.android.gms.internal.zzbrd;
import com.google.android.gms.internal.zzbrj;

public final class CreateFileFromRequestOperation extends zzblk {
    private zzbrd request;
    private zzbov metadata;

    public CreateFileFromRequestOperation(zzbll driveClient, GoogleApiClient googleApiClient,
                                          zzbrd request, zzbov metadata) {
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
