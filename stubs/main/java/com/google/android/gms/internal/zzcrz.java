/*
 * Stand-in for Google Play services' obfuscated zzcrz (wraps a Nearby Messages status callback holder).
 */
package com.google.android.gms.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.zzcl;
import com.google.android.gms.common.api.internal.zzn;

public final class zzcrz {
    public zzcrz(zzcl<zzn<Status>> callback) {
    }
}
