/*
 * Stand-in for Google Play services' obfuscated zzblk (a Drive API call that ends in a Status).
 */
package com.google.android.gms.internal;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

public abstract class zzblk extends zzblj<Status> {
    protected zzblk(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    protected Status zzb(Status status) {
        return status;
    }
}
