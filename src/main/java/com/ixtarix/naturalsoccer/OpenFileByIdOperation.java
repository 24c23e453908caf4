/*
 * At run time, builds a zzbrd request from a DriveId and an access mode and sends it to the Drive
 * service, with null for the next two arguments. Completion goes through a zzbrj wrapped around
 * this operation. The driveClient constructor argument is not kept, and the client used is the one
 * passed to a.
 */
package com.ixtarix.naturalsoccer;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.internal.zzblk;
import com.google.android.gms.internal.zzbll;
import com.google.android.gms.internal.zzbpf;
import com.google.android.gms.internal.zzbrd;
import com.google.android.gms.internal.zzbrj;

public final class OpenFileByIdOperation extends zzblk {
    private int accessMode;
    private DriveId driveId;

    public OpenFileByIdOperation(zzbll driveClient, GoogleApiClient googleApiClient,
                                 DriveId driveId, int accessMode) {
        super(googleApiClient);
        this.driveId = driveId;
        this.accessMode = accessMode;
    }

    @Override
    protected final void a(Api.zzb client) throws RemoteException {
        ((zzbpf) ((zzbll) client).zzakc()).zza(
                new zzbrd(this.driveId, this.accessMode), null, null,
                new zzbrj(this));
    }
}
