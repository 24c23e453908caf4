/*
 * zzv subclass whose onExpired passes the shared EXPIRY_NOTIFIER to the wrapped zzcl handle's zza;
 * PublishCallbackNotifier then calls onExpired on the PublishCallback it is given. A null handle
 * makes onExpired do nothing.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.api.internal.zzcl;
import com.google.android.gms.internal.zzcsb;
import com.google.android.gms.nearby.messages.PublishCallback;
import com.google.android.gms.nearby.messages.internal.zzv;

@SuppressWarnings({"rawtypes", "unchecked"})
public class PublishCallbackHolder extends zzv {

    // PublishCallbackNotifier has no fields, so one static instance serves every holder.
    private static final zzcsb<PublishCallback> EXPIRY_NOTIFIER = new PublishCallbackNotifier();

    private final zzcl<PublishCallback> callback;

    public PublishCallbackHolder(zzcl<PublishCallback> callback) {
        this.callback = callback;
    }

    @Override
    public void onExpired() {
        if (callback != null) {
            callback.zza(EXPIRY_NOTIFIER);
        }
    }
}
