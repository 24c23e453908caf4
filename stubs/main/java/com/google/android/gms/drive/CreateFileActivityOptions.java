/*
 * Stand-in for Google Play services' CreateFileActivityOptions (Drive): the fields the request is built from.
 */
package com.google.android.gms.drive;

import com.google.android.gms.drive.metadata.internal.MetadataBundle;

public final class CreateFileActivityOptions {
    public MetadataBundle zzgkd;
    public Integer zzgke;
    public String title;
    public DriveId zzgia;
    public int zzgkf;

    private CreateFileActivityOptions() {
    }
}
