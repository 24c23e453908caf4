/*
 * Stand-in for Google Play services' obfuscated zzr (ClientSettings).
 */
package com.google.android.gms.common.internal;

public final class zzr {
    private zzr() {
    }
}
