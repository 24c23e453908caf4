/*
 * Stand-in for Google Play services' obfuscated zzcqi (a Nearby endpoint lost event).
 */
package com.google.android.gms.internal;

public interface zzcqi {
    /** The endpoint id. */
    String zzbbe();
}
