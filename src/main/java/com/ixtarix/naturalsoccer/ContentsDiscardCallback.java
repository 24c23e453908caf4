/*
 * Logs the outcome of a discard request under the "DriveContentsImpl" tag, with one message
 * through zzu when the Status reports success and another through zzw when it does not.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzblv;

public final class ContentsDiscardCallback implements ResultCallback {
    public ContentsDiscardCallback(zzblv contents) {
    }

    @Override
    public final void onResult(Result result) {
        // The cast throws ClassCastException if the delivered Result is not a Status.
        Status status = (Status) result;
        if (status.isSuccess()) {
            zzblv.a().zzu("DriveContentsImpl", "Contents discarded");
        } else {
            zzblv.a().zzw("DriveContentsImpl", "Error discarding contents");
        }
    }
}
