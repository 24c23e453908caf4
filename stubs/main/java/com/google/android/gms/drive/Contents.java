/*
 * Stand-in for Google Play services' Contents (open file contents, Drive).
 */
package com.google.android.gms.drive;

public interface Contents {
    DriveId getDriveId();

    int getRequestId();

    /** Whether the contents were opened for a new file. */
    boolean zzani();
}
