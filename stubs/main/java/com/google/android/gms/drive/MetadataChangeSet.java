/*
 * Stand-in for Google Play services' MetadataChangeSet (Drive): changes to a file's metadata, sent as a bundle (zzaoa).
 */
package com.google.android.gms.drive;

import com.google.android.gms.drive.metadata.internal.MetadataBundle;

public final class MetadataChangeSet {
    private final MetadataBundle bundle = new MetadataBundle();

    private MetadataChangeSet() {
    }

    public MetadataBundle zzaoa() {
        return bundle;
    }
}
