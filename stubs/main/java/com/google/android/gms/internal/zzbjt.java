/*
 * Stand-in for Google Play services' obfuscated zzbjt (a create contents request).
 */
package com.google.android.gms.internal;

public final class zzbjt {
    private zzbjt() {
    }
}
