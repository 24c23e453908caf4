/*
 * Stand-in for Google Play services' obfuscated zzbpy (a drive id response from the Drive service).
 */
package com.google.android.gms.internal;

import com.google.android.gms.drive.DriveId;

/** Sent by the Drive service only. */
public final class zzbpy {
    public DriveId a;

    private zzbpy() {
    }
}
