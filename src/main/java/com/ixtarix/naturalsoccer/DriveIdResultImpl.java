/*
 * Immutable pair of a Status and a DriveId, returned as a DriveIdResult. The DriveId is null when
 * the pair is built on the error paths of DriveIdCallback or DriveIdOperation.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.drive.DriveApi;
import com.google.android.gms.drive.DriveId;

final class DriveIdResultImpl implements DriveApi.DriveIdResult {
    private final DriveId driveId;
    private final Status status;

    public DriveIdResultImpl(Status status, DriveId driveId) {
        this.status = status;
        this.driveId = driveId;
    }

    @Override
    public final DriveId getDriveId() {
        return this.driveId;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
