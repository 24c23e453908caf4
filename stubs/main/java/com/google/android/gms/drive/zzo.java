/*
 * Stand-in for Google Play services' obfuscated drive.zzo (file creation options).
 */
package com.google.android.gms.drive;

public final class zzo {
    private zzo() {
    }
}
