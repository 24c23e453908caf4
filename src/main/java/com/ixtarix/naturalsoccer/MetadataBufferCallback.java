/*
 * Delivers a MetadataBufferResult to the waiting zzn as a zzblc. An error gives the Status, a null
 * buffer and false. A zzbqe response is wrapped in a MetadataBuffer over its a field and paired
 * with Status.zzfky and the response's a_3 value.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.zzn;
import com.google.android.gms.drive.DriveApi;
import com.google.android.gms.drive.MetadataBuffer;
import com.google.android.gms.internal.zzbjv;
import com.google.android.gms.internal.zzblc;
import com.google.android.gms.internal.zzbqe;

final class MetadataBufferCallback extends zzbjv {
    private final zzn<DriveApi.MetadataBufferResult> callback;

    MetadataBufferCallback(zzn<DriveApi.MetadataBufferResult> callback) {
        this.callback = callback;
    }

    @Override
    public final void onError(Status status) {
        this.callback.setResult(new zzblc(status, null, false));
    }

    @Override
    public final void zza(zzbqe response) {
        MetadataBuffer metadataBuffer = new MetadataBuffer(response.a);
        this.callback.setResult(new zzblc(Status.zzfky, metadataBuffer, response.a_3));
    }
}
