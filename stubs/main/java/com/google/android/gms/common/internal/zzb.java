/*
 * Stand-in for Google Play services' obfuscated zzb (ApiExceptionUtil).
 */
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class zzb {
    private zzb() {
    }

    public static ApiException zzz(Status status) {
        return new ApiException(status);
    }
}
