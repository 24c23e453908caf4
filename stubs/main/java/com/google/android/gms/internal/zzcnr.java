/*
 * Stand-in for Google Play services' obfuscated zzcnr (the Nearby Connections API implementation).
 */
package com.google.android.gms.internal;

public final class zzcnr {
    private zzcnr() {
    }
}
