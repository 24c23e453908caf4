/*
 * Stand-in for Google Play services' obfuscated drive.zzr (commit options).
 */
package com.google.android.gms.drive;

public final class zzr {
    private zzr() {
    }
}
