/*
 * Stand-in for Google Play services' obfuscated zzblq (the Drive resource client).
 */
package com.google.android.gms.internal;

public interface zzblq {
}
