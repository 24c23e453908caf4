/*
 * Stand-in for a missing part of the decompiled Google Drive client: the base of the calls that
 * create a folder. A call that fails ends with the status and no folder.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.drive.DriveFolder;
import com.google.android.gms.internal.zzblj;

abstract class BaseFolderOperation extends zzblj<DriveFolder.DriveFolderResult> {
    BaseFolderOperation(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    protected DriveFolder.DriveFolderResult zzb(Status status) {
        return new DriveFolderResultImpl(status, null);
    }
}
