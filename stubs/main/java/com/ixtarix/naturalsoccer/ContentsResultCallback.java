/*
 * Stand-in for a missing part of the decompiled Google Drive client: the service callback of an
 * open contents call. An error ends the call with its status; contents and download progress only
 * come from the Drive service, which is not part of this build.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.zzn;
import com.google.android.gms.drive.DriveFile;
import com.google.android.gms.internal.zzbjv;

final class ContentsResultCallback extends zzbjv {
    private final zzn<Status> callback;

    /** The progress listener is not kept: no progress is reported here. */
    ContentsResultCallback(zzn<Status> callback, DriveFile.DownloadProgressListener progressListener) {
        this.callback = callback;
    }

    @Override
    public void onError(Status status) {
        callback.zzv(status);
    }
}
