/*
 * Stand-in for Google Play services' obfuscated games.internal.zzo (frees the buffers of a result).
 */
package com.google.android.gms.games.internal;

public interface zzo<R> {
    void release(R result);
}
