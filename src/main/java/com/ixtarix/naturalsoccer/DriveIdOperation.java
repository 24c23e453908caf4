/*
 * Base for operations that yield a DriveIdResult. Its zzb turns a bare Status into a result that
 * always has a null DriveId, so callers must check the status before using the id.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzblj;

abstract class DriveIdOperation extends zzblj {
    DriveIdOperation(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public final Result zzb(Status status) {
        return new DriveIdResultImpl(status, null);
    }
}
