/*
 * Stand-in for Google Play services' obfuscated zzbo (a converter from a Result to the value a
 * Task completes with, PendingResultUtil.ResultConverter).
 */
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.Result;

public interface zzbo<R extends Result, T> {
    T zzb(R result);
}
