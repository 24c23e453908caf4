/*
 * Stand-in for Google Play services' obfuscated zzbkg (a create file request).
 */
package com.google.android.gms.internal;

import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;
import com.google.android.gms.drive.zzo;

/** Only passed on to the Drive service, which is not part of this build. */
public final class zzbkg {
    public zzbkg(DriveId folder, MetadataBundle metadata, int accessFlags, int requestMode, zzo options) {
    }
}
