/*
 * Stand-in for Google Play services' obfuscated zzn (a result holder, BaseImplementation.ResultHolder).
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

public interface zzn<R> {
    void setResult(R result);

    void zzv(Status status);
}
