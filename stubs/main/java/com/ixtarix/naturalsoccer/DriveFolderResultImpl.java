/*
 * Stand-in for a missing part of the decompiled Google Drive client: the DriveFolderResult of a call.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.drive.DriveFolder;
import com.google.android.gms.internal.zzbmf;

final class DriveFolderResultImpl implements DriveFolder.DriveFolderResult {
    private final Status status;

    /** The handle is not kept: nothing here reads it. */
    DriveFolderResultImpl(Status status, zzbmf handle) {
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
