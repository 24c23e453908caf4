/*
 * Stand-in for Google Play services' OpenFileActivityOptions (Drive): the fields the request is built from.
 */
package com.google.android.gms.drive;

import com.google.android.gms.drive.query.internal.FilterHolder;

public final class OpenFileActivityOptions {
    public String title;
    public String[] zzghy;
    public DriveId zzgia;
    public FilterHolder zzghz;

    private OpenFileActivityOptions() {
    }
}
