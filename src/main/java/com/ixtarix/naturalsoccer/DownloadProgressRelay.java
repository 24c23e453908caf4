/*
 * Adapts progress callbacks for the zzcl notifier. Each onProgress call wraps both byte counts in
 * a ProgressEvent and hands it to notifier.zza, and ProgressEvent.zzt later passes the counts to a
 * listener.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.api.internal.zzcl;
import com.google.android.gms.drive.DriveFile;

public final class DownloadProgressRelay implements DriveFile.DownloadProgressListener {
    private final zzcl<DriveFile.DownloadProgressListener> notifier;

    public DownloadProgressRelay(zzcl<DriveFile.DownloadProgressListener> notifier) {
        this.notifier = notifier;
    }

    @Override
    public final void onProgress(long bytesTransferred, long totalBytes) {
        this.notifier.zza(new ProgressEvent(this, bytesTransferred, totalBytes));
    }
}
