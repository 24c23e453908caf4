/*
 * Stand-in for Google Play services' obfuscated zzblc (a metadata buffer result).
 */
package com.google.android.gms.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.drive.DriveApi;
import com.google.android.gms.drive.MetadataBuffer;

public final class zzblc implements DriveApi.MetadataBufferResult {
    private final Status status;

    /** The buffer and the flag are not kept: nothing here reads them. */
    public zzblc(Status status, MetadataBuffer buffer, boolean flag) {
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
