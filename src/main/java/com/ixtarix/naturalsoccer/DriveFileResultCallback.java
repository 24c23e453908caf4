/*
 * Converts Drive service replies into a DriveFileResult for the waiting zzn. An error yields the
 * given Status and a null file. A zzbpy response yields Status.zzfky and a zzbma built from the
 * response's a field.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.zzn;
import com.google.android.gms.drive.DriveFolder;
import com.google.android.gms.internal.zzbjv;
import com.google.android.gms.internal.zzbma;
import com.google.android.gms.internal.zzbpy;

final class DriveFileResultCallback extends zzbjv {
    private final zzn<DriveFolder.DriveFileResult> callback;

    public DriveFileResultCallback(zzn<DriveFolder.DriveFileResult> callback) {
        this.callback = callback;
    }

    @Override
    public final void onError(Status status) {
        this.callback.setResult(new DriveFileResultImpl(status, null));
    }

    @Override
    public final void zza(zzbpy response) {
        this.callback.setResult(new DriveFileResultImpl(Status.zzfky, new zzbma(response.a)));
    }
}
