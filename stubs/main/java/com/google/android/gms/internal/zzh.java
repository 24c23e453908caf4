/*
 * Stand-in for Google Play services' obfuscated zzh (the response delivery of its volley copy, ExecutorDelivery).
 */
package com.google.android.gms.internal;

public final class zzh {
    private zzh() {
    }
}
