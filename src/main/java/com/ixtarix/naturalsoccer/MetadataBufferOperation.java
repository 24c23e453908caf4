/*
 * Base for operations that produce a MetadataBufferResult. For a bare Status, zzb returns a zzblc
 * with no buffer and false, the same shape MetadataBufferCallback.onError builds.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzblc;
import com.google.android.gms.internal.zzblj;

abstract class MetadataBufferOperation extends zzblj {
    MetadataBufferOperation(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public final Result zzb(Status status) {
        return new zzblc(status, null, false);
    }
}
