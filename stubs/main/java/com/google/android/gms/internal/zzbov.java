/*
 * Stand-in for Google Play services' obfuscated zzbov (file metadata sent with a request).
 */
package com.google.android.gms.internal;

public final class zzbov {
    private zzbov() {
    }
}
