/*
 * Stand-in for Google Play services' obfuscated zzbmf (a Drive folder, known by its drive id).
 */
package com.google.android.gms.internal;

import com.google.android.gms.drive.DriveId;

public final class zzbmf {
    private final DriveId driveId;

    public zzbmf(DriveId driveId) {
        this.driveId = driveId;
    }

    public DriveId getDriveId() {
        return driveId;
    }
}
