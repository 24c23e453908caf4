/*
 * Stand-in for Google Play services' MetadataBuffer (Drive): file metadata rows from the service.
 */
package com.google.android.gms.drive;

import com.google.android.gms.common.data.DataHolder;

public final class MetadataBuffer {
    public MetadataBuffer(DataHolder dataHolder) {
    }
}
