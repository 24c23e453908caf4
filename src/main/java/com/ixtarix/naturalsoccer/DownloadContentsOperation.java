/*
 * Opens a Drive file's contents with a caller-chosen access mode. The service reports back through
 * a ContentsResultCallback, which also carries the caller's DownloadProgressListener.
 */
package com.ixtarix.naturalsoccer;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.zzar;
import com.google.android.gms.drive.DriveFile;
import com.google.android.gms.internal.zzbll;
import com.google.android.gms.internal.zzbma;
import com.google.android.gms.internal.zzbpf;
import com.google.android.gms.internal.zzbqu;

public final class DownloadContentsOperation extends BaseContentsOperation {
    private int accessMode;
    private zzbma driveFile;
    private DriveFile.DownloadProgressListener progressListener;

    public DownloadContentsOperation(zzbma driveFile, GoogleApiClient googleApiClient,
                                     int accessMode, DriveFile.DownloadProgressListener progressListener) {
        super(googleApiClient);
        this.driveFile = driveFile;
        this.accessMode = accessMode;
        this.progressListener = progressListener;
    }

    @Override
    protected final void a(Api.zzb client) throws RemoteException {
        // The service call returns an object whose a field goes through zzar.zzak and then into
        // this operation's one-argument a overload. The request's third argument is fixed at 0,
        // whereas OpenContentsOperation passes the existing request id in that position.
        a(zzar.zzak(((zzbpf) ((zzbll) client).zzakc()).zza(
                new zzbqu(this.driveFile.getDriveId(), this.accessMode, 0), new ContentsResultCallback(this, this.progressListener)).a));
    }
}
