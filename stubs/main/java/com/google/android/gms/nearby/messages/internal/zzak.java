/*
 * Stand-in for Google Play services' obfuscated messages.internal.zzak (the Nearby MessagesClient). Never made
 * here; a turns a Task's completion source into a status callback holder.
 */
package com.google.android.gms.nearby.messages.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.zzcl;
import com.google.android.gms.common.api.internal.zzcn;
import com.google.android.gms.common.api.internal.zzn;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class zzak {
    /** Removes the listener registered under the key. */
    public abstract void zza(zzcn<?> key);

    /** A success completes the task with null, a failure with an ApiException. */
    public static zzcl<zzn<Status>> a(zzak client, final TaskCompletionSource<Void> source) {
        return new zzcl<zzn<Status>>(new zzn<Status>() {
            @Override
            public void setResult(Status status) {
                source.setResult(null);
            }

            @Override
            public void zzv(Status status) {
                source.setException(new ApiException(status));
            }
        });
    }
}
