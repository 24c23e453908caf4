/*
 * Stand-in for Google Play services' obfuscated zzbqx (a file picker request).
 */
package com.google.android.gms.internal;

import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.query.internal.FilterHolder;

/** Only passed on to the Drive service, which is not part of this build. */
public final class zzbqx {
    public zzbqx(String title, String[] mimeTypes, DriveId startFolder, FilterHolder filter) {
    }
}
