/*
 * Stand-in for Google Play services' obfuscated messages.internal.zzh (a status callback sent to the service).
 */
package com.google.android.gms.nearby.messages.internal;

import com.google.android.gms.internal.zzcrz;

public final class zzh {
    public zzh(zzcrz callback) {
    }
}
