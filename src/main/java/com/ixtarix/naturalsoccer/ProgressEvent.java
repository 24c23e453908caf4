/*
 * Holds one progress update, the bytes transferred and the total bytes. zzt applies it by calling
 * onProgress on the object it receives. That object must be a DownloadProgressListener, or the
 * cast throws ClassCastException.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.api.internal.zzco;
import com.google.android.gms.drive.DriveFile;

final class ProgressEvent implements zzco {
    private long bytesTransferred;
    private long totalBytes;

    ProgressEvent(DownloadProgressRelay relay, long bytesTransferred, long totalBytes) {
        this.bytesTransferred = bytesTransferred;
        this.totalBytes = totalBytes;
    }

    @Override
    public final void zzaho() {
    }

    @Override
    public final void zzt(Object obj) {
        ((DriveFile.DownloadProgressListener) obj).onProgress(this.bytesTransferred, this.totalBytes);
    }
}
