/*
 * Creates a folder under an existing one. When run, it attaches the client's context to the
 * metadata and builds a zzbki request from the parent folder's DriveId and that metadata. It sends
 * the request with a DriveFolderResultCallback, so the reply becomes a DriveFolderResult.
 */
package com.ixtarix.naturalsoccer;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.zzd;
import com.google.android.gms.drive.MetadataChangeSet;
import com.google.android.gms.internal.zzbki;
import com.google.android.gms.internal.zzbll;
import com.google.android.gms.internal.zzbmf;
import com.google.android.gms.internal.zzbpf;

public final class CreateFolderOperation extends BaseFolderOperation {
    private zzbmf folder;
    private MetadataChangeSet metadata;

    public CreateFolderOperation(zzbmf folder, GoogleApiClient googleApiClient,
                                 MetadataChangeSet metadata) {
        super(googleApiClient);
        this.folder = folder;
        this.metadata = metadata;
    }

    @Override
    protected final void a(Api.zzb client) throws RemoteException {
        zzd clientController = (zzbll) client;
        // This must come before zzbki is constructed, because the request takes the same zzaoa
        // object.
        this.metadata.zzaoa().setContext(clientController.getContext());
        ((zzbpf) clientController.zzakc()).zza(new zzbki(this.folder.getDriveId(),
                this.metadata.zzaoa()), new DriveFolderResultCallback(this));
    }
}
