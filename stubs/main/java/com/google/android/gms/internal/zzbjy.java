/*
 * Stand-in for Google Play services' obfuscated zzbjy (a discard contents request).
 */
package com.google.android.gms.internal;

/** Only passed on to the Drive service, which is not part of this build. */
public final class zzbjy {
    public zzbjy(int requestId, boolean saveResults) {
    }
}
