/*
 * Stand-in for Google Play services' obfuscated zzbkk (the metadata of one Drive resource, read from service
 * rows). No rows reach this build, so it has no drive id.
 */
package com.google.android.gms.internal;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.drive.DriveId;

public final class zzbkk {
    public zzbkk(DataHolder dataHolder) {
    }

    public DriveId getDriveId() {
        return null;
    }
}
