/*
 * Stand-in for Google Play services' obfuscated zzbma (a Drive file, known by its drive id).
 */
package com.google.android.gms.internal;

import com.google.android.gms.drive.DriveId;

public final class zzbma {
    private final DriveId driveId;

    public zzbma(DriveId driveId) {
        this.driveId = driveId;
    }

    public DriveId getDriveId() {
        return driveId;
    }
}
