/*
 * Turns service replies into a DriveIdResult for the waiting zzn and accepts two response shapes.
 * For a zzbpy, the a field is used directly as the DriveId. For a zzbqj, the a field is wrapped in
 * zzbkk to obtain one. Errors carry the given Status and a null DriveId.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.zzn;
import com.google.android.gms.drive.DriveApi;
import com.google.android.gms.internal.zzbjv;
import com.google.android.gms.internal.zzbkk;
import com.google.android.gms.internal.zzbpy;
import com.google.android.gms.internal.zzbqj;

final class DriveIdCallback extends zzbjv {
    private final zzn<DriveApi.DriveIdResult> callback;

    public DriveIdCallback(zzn<DriveApi.DriveIdResult> callback) {
        this.callback = callback;
    }

    @Override
    public final void onError(Status status) {
        callback.setResult(new DriveIdResultImpl(status, null));
    }

    @Override
    public final void zza(zzbpy response) {
        callback.setResult(new DriveIdResultImpl(Status.zzfky, response.a));
    }

    @Override
    public final void zza(zzbqj response) {
        callback.setResult(new DriveIdResultImpl(Status.zzfky, new zzbkk(response.a).getDriveId()));
    }
}
