/*
 * Stand-in for Google Play services' obfuscated zzbke (a create file screen request).
 */
package com.google.android.gms.internal;

import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;

/** Only passed on to the Drive service, which is not part of this build. */
public final class zzbke {
    public zzbke(MetadataBundle metadata, int requestId, String title, DriveId startFolder, Integer fileType) {
    }
}
