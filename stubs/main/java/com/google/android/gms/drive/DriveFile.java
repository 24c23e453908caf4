/*
 * Stand-in for Google Play services' DriveFile (Drive): its download progress listener.
 */
package com.google.android.gms.drive;

public interface DriveFile {
    interface DownloadProgressListener {
        void onProgress(long bytesDownloaded, long bytesExpected);
    }
}
