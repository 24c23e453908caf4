/*
 * Reopens contents already held by the caller. When run, it asks the Drive service for the same
 * file's contents with a fixed mode value and the existing request id. A ContentsResultCallback
 * with no progress listener reports the result.
 */
package com.ixtarix.naturalsoccer;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.zzbll;
import com.google.android.gms.internal.zzblv;
import com.google.android.gms.internal.zzbpf;
import com.google.android.gms.internal.zzbqu;

public final class OpenContentsOperation extends BaseContentsOperation {
    private zzblv contents;

    public OpenContentsOperation(zzblv contents, GoogleApiClient googleApiClient) {
        super(googleApiClient);
        this.contents = contents;
    }

    @Override
    protected final void a(Api.zzb client) throws RemoteException {
        ((zzbpf) ((zzbll) client).zzakc())
                .zza(new zzbqu(this.contents.getDriveId(), 536870912, zzblv.a(this.contents).getRequestId()), new ContentsResultCallback(this, null));
    }
}
