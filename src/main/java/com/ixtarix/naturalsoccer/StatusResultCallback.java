/*
 * Maps a raw status code from the service to a Status with zzclq.a and reports it to the held
 * result callback. A successful Status goes through setResult as the result itself, and any other
 * Status goes through zzv.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.zzn;
import com.google.android.gms.common.internal.zzbq;
import com.google.android.gms.internal.zzclq;
import com.google.android.gms.internal.zzcpp;

public final class StatusResultCallback extends zzcpp {
    
    private final zzn<Status> callback;
    
    public StatusResultCallback(zzn<Status> resultHolder) {
        super();
        this.callback = zzbq.checkNotNull(resultHolder);
    }
    
    @Override
    public final void zzee(int statusCode) {
        Status status = zzclq.a(statusCode);
        if(status.isSuccess()) {
            this.callback.setResult(status);
            return;
        }
        this.callback.zzv(status);
    }
}
