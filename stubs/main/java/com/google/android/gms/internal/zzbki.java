/*
 * Stand-in for Google Play services' obfuscated zzbki (a create folder request).
 */
package com.google.android.gms.internal;

import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;

/** Only passed on to the Drive service, which is not part of this build. */
public final class zzbki {
    public zzbki(DriveId folder, MetadataBundle metadata) {
    }
}
