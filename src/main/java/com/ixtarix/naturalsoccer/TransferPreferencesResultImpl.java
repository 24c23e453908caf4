/*
 * Immutable holder that pairs a Status with TransferPreferences and is returned as DriveApi.zza.
 * zzanp returns the preferences, which are null on the error paths built by
 * TransferPreferencesCallback and TransferPreferencesOperation.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.drive.DriveApi;
import com.google.android.gms.drive.TransferPreferences;

final class TransferPreferencesResultImpl implements DriveApi.zza {
    private final TransferPreferences preferences;
    private final Status status;

    TransferPreferencesResultImpl(Status status, TransferPreferences preferences) {
        this.status = status;
        this.preferences = preferences;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final TransferPreferences zzanp() {
        return this.preferences;
    }
}
