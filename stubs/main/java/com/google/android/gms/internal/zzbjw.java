/*
 * Stand-in for Google Play services' obfuscated zzbjw (a commit contents request).
 */
package com.google.android.gms.internal;

import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;
import com.google.android.gms.drive.zzr;

/** Only passed on to the Drive service, which is not part of this build. */
public final class zzbjw {
    public zzbjw(DriveId driveId, MetadataBundle metadata, int requestId, boolean newFile, zzr options) {
    }
}
