/*
 * zzab subclass whose onExpired passes the shared EXPIRY_NOTIFIER to the wrapped zzcl handle's
 * zza; SubscribeCallbackNotifier then calls onExpired on the SubscribeCallback it is given. A null
 * handle makes onExpired do nothing.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.api.internal.zzcl;
import com.google.android.gms.internal.zzcsb;
import com.google.android.gms.nearby.messages.SubscribeCallback;
import com.google.android.gms.nearby.messages.internal.zzab;

@SuppressWarnings({"rawtypes", "unchecked"})
public class SubscribeCallbackHolder extends zzab {

    // SubscribeCallbackNotifier has no fields, so one static instance serves every holder.
    private static final zzcsb<SubscribeCallback> EXPIRY_NOTIFIER = new SubscribeCallbackNotifier();

    private final zzcl<SubscribeCallback> callback;

    public SubscribeCallbackHolder(zzcl<SubscribeCallback> callback) {
        this.callback = callback;
    }

    @Override
    public void onExpired() {
        if (callback != null) {
            callback.zza(EXPIRY_NOTIFIER);
        }
    }
}
