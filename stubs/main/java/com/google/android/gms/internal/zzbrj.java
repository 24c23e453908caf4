/*
 * Stand-in for Google Play services' obfuscated zzbrj (a Drive callback that completes a Status call).
 */
package com.google.android.gms.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.zzn;

public final class zzbrj extends zzbjv {
    private final zzn<Status> callback;

    public zzbrj(zzn<Status> callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Status status) {
        callback.zzv(status);
    }
}
