/*
 * Stand-in for Google Play services' obfuscated zzblv (open Drive contents, DriveContentsImpl): a is the
 * accessor of its Contents, and of the Drive logger.
 */
package com.google.android.gms.internal;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.drive.Contents;
import com.google.android.gms.drive.DriveId;

public final class zzblv {
    private static final GmsLogger LOGGER = new GmsLogger();

    private final Contents contents;

    public zzblv(Contents contents) {
        this.contents = contents;
    }

    public DriveId getDriveId() {
        return contents.getDriveId();
    }

    public static Contents a(zzblv driveContents) {
        return driveContents.contents;
    }

    public static GmsLogger a() {
        return LOGGER;
    }
}
