/*
 * Stand-in for a missing part of the decompiled Google Drive client: the DriveFileResult of a call.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.drive.DriveFolder;
import com.google.android.gms.internal.zzbma;

final class DriveFileResultImpl implements DriveFolder.DriveFileResult {
    private final Status status;

    /** The handle is not kept: nothing here reads it. */
    DriveFileResultImpl(Status status, zzbma handle) {
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
