/*
 * Stand-in for Google Play services' DriveApi (Drive): its results, with the obfuscated transfer preferences result zza.
 */
package com.google.android.gms.drive;

import com.google.android.gms.common.api.Result;

public interface DriveApi {
    interface DriveIdResult extends Result {
        DriveId getDriveId();
    }

    interface MetadataBufferResult extends Result {
    }

    interface zza extends Result {
        TransferPreferences zzanp();
    }
}
