/*
 * Tells the Drive service to drop open contents, identified only by the request id read from
 * zzblv.a for the contents. The operation completes through a zzbrj wrapped around it.
 */
package com.ixtarix.naturalsoccer;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.zzbjy;
import com.google.android.gms.internal.zzblk;
import com.google.android.gms.internal.zzbll;
import com.google.android.gms.internal.zzblv;
import com.google.android.gms.internal.zzbpf;
import com.google.android.gms.internal.zzbrj;

public final class DiscardContentsOperation extends zzblk {
    private zzblv contents;

    public DiscardContentsOperation(zzblv contents, GoogleApiClient googleApiClient) {
        super(googleApiClient);
        this.contents = contents;
    }

    @Override
    protected final void a(Api.zzb client) throws RemoteException {
        ((zzbpf) ((zzbll) client).zzakc())
                .zza(new zzbjy(zzblv.a(this.contents).getRequestId(), false), new zzbrj(this));
    }
}
