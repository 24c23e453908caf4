/*
 * Creates a file inside a given folder. At run time it gives the metadata change set the client's
 * context. It then packs the folder's DriveId, that metadata, the access flags, the request mode
 * and the zzo options into a zzbkg request. The request is sent with a DriveFileResultCallback,
 * which turns the reply into a DriveFileResult.
 */
package com.ixtarix.naturalsoccer;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.zzd;
import com.google.android.gms.drive.MetadataChangeSet;
import com.google.android.gms.drive.zzo;
import com.google.android.gms.internal.zzbkg;
import com.google.android.gms.internal.zzbll;
import com.google.android.gms.internal.zzbmf;
import com.google.android.gms.internal.zzbpf;

public final class CreateFileInFolderOperation extends BaseCreateOperation {
    private int accessFlags;
    private zzo options;
    private MetadataChangeSet metadata;
    private zzbmf folder;
    private int requestMode;

    public CreateFileInFolderOperation(zzbmf folder, GoogleApiClient googleApiClient,
                                       MetadataChangeSet metadata, int accessFlags, int requestMode,
                                       zzo options) {
        super(googleApiClient);
        this.folder = folder;
        this.metadata = metadata;
        this.accessFlags = accessFlags;
        this.requestMode = requestMode;
        this.options = options;
    }

    @Override
    protected final void a(Api.zzb client) throws RemoteException {
        zzd clientController = (zzbll) client;
        // The context must be set before zzbkg is built, because the same zzaoa object is passed
        // into the request.
        this.metadata.zzaoa().setContext(clientController.getContext());
        zzbkg request = new zzbkg(this.folder.getDriveId(),
                this.metadata.zzaoa(), this.accessFlags, this.requestMode, this.options);
        ((zzbpf) clientController.zzakc()).zza(request, new DriveFileResultCallback(this));
    }
}
