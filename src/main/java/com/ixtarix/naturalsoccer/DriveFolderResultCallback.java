/*
 * Converts Drive service replies into a DriveFolderResult for the waiting zzn. onError keeps the
 * given Status with a null folder. A zzbpy response yields Status.zzfky and a zzbmf built from the
 * response's a field.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.zzn;
import com.google.android.gms.drive.DriveFolder;
import com.google.android.gms.internal.zzbjv;
import com.google.android.gms.internal.zzbmf;
import com.google.android.gms.internal.zzbpy;

final class DriveFolderResultCallback extends zzbjv {
    private final zzn<DriveFolder.DriveFolderResult> callback;

    public DriveFolderResultCallback(zzn<DriveFolder.DriveFolderResult> callback) {
        this.callback = callback;
    }

    @Override
    public final void onError(Status status) {
        this.callback.setResult(new DriveFolderResultImpl(status, null));
    }

    @Override
    public final void zza(zzbpy response) {
        this.callback.setResult(new DriveFolderResultImpl(Status.zzfky, new zzbmf(response.a)));
    }
}
