/*
 * Sends a commit of open Drive contents to the Drive service, together with a metadata change set
 * and a zzr value, and reports completion through a zzbrj wrapped around this operation. The
 * constructor only stores its arguments. The work happens when the framework calls a with a
 * connected client, which reads the drive id, request id and zzani value from what zzblv.a returns
 * for the contents.
 */
package com.ixtarix.naturalsoccer;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.zzd;
import com.google.android.gms.drive.MetadataChangeSet;
import com.google.android.gms.drive.zzr;
import com.google.android.gms.internal.zzbjw;
import com.google.android.gms.internal.zzblk;
import com.google.android.gms.internal.zzbll;
import com.google.android.gms.internal.zzblv;
import com.google.android.gms.internal.zzbpf;
import com.google.android.gms.internal.zzbrj;

public final class CommitContentsOperation extends zzblk {
    private zzr callback;
    private MetadataChangeSet changeSet;
    private zzblv contents;

    public CommitContentsOperation(zzblv contents, GoogleApiClient googleApiClient,
                                   MetadataChangeSet changeSet, zzr callback) {
        super(googleApiClient);
        this.contents = contents;
        this.changeSet = changeSet;
        this.callback = callback;
    }

    @Override
    protected final void a(Api.zzb client) throws RemoteException {
        zzd clientController = (zzbll) client;
        // The context is set on the change set's zzaoa object before zzbjw is built, because that
        // same object is passed into the request.
        this.changeSet.zzaoa().setContext(clientController.getContext());
        ((zzbpf) clientController.zzakc())
                .zza(new zzbjw(zzblv.a(this.contents).getDriveId(), this.changeSet.zzaoa(), zzblv.a(this.contents).getRequestId(), zzblv.a(this.contents).zzani(),
                        this.callback), new zzbrj(this));
    }
}
