/*
 * Stand-in for a missing part of the decompiled Google Drive client: the base of the calls that
 * create a file. A call that fails ends with the status and no file.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.drive.DriveFolder;
import com.google.android.gms.internal.zzblj;

abstract class BaseCreateOperation extends zzblj<DriveFolder.DriveFileResult> {
    BaseCreateOperation(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    protected DriveFolder.DriveFileResult zzb(Status status) {
        return new DriveFileResultImpl(status, null);
    }
}
