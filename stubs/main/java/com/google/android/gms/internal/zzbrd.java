/*
 * Stand-in for Google Play services' obfuscated zzbrd (an open file request).
 */
package com.google.android.gms.internal;

import com.google.android.gms.drive.DriveId;

/** Only passed on to the Drive service, which is not part of this build. */
public final class zzbrd {
    public zzbrd(DriveId driveId, int mode) {
    }
}
