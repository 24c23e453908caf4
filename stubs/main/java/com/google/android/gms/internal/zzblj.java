/*
 * Stand-in for Google Play services' obfuscated zzblj (a Drive API call that ends in a result).
 */
package com.google.android.gms.internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.zzm;

public abstract class zzblj<R> extends zzm<R, Api.zzb> {
    protected zzblj(GoogleApiClient googleApiClient) {
        super(null, googleApiClient);
    }
}
