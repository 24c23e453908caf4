/*
 * Delivers transfer preferences to the waiting zzn as a TransferPreferencesResultImpl and handles
 * two response types. For a zzbpu, the a field is fed to a TransferPreferencesBuilder and built.
 * For a zzbql, the a field is already a TransferPreferences. Errors carry the given Status and
 * null preferences.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.zzn;
import com.google.android.gms.drive.DriveApi;
import com.google.android.gms.drive.TransferPreferences;
import com.google.android.gms.drive.TransferPreferencesBuilder;
import com.google.android.gms.internal.zzbjv;
import com.google.android.gms.internal.zzbpu;
import com.google.android.gms.internal.zzbql;

final class TransferPreferencesCallback extends zzbjv {
    private final zzn<DriveApi.zza> callback;

    TransferPreferencesCallback(zzn<DriveApi.zza> callback) {
        this.callback = callback;
    }

    @Override
    public final void onError(Status status) {
        this.callback.setResult(new TransferPreferencesResultImpl(status, null));
    }

    @Override
    public final void zza(zzbpu response) {
        // Builds at once, so the result holds a finished TransferPreferences and not the builder.
        TransferPreferences transferPreferences = new TransferPreferencesBuilder(response.a).build();
        this.callback.setResult(new TransferPreferencesResultImpl(Status.zzfky, transferPreferences));
    }

    @Override
    public final void zza(zzbql response) {
        this.callback.setResult(new TransferPreferencesResultImpl(Status.zzfky, response.a));
    }
}
