/*
 * Stand-in for Google Play services' obfuscated zzbqu (an open contents request).
 */
package com.google.android.gms.internal;

import com.google.android.gms.drive.DriveId;

/** Only passed on to the Drive service, which is not part of this build. */
public final class zzbqu {
    public zzbqu(DriveId driveId, int mode, int requestId) {
    }
}
