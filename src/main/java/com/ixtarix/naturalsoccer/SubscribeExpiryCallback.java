/*
 * zzab subclass whose onExpired passes a SubscribeCallbackNotifier to the wrapped zzcl handle's
 * zza, so the SubscribeCallback behind that handle gets onExpired.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.api.internal.zzcl;
import com.google.android.gms.internal.zzcsb;
import com.google.android.gms.nearby.messages.SubscribeCallback;
import com.google.android.gms.nearby.messages.internal.zzab;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class SubscribeExpiryCallback extends zzab {

    private static final zzcsb<SubscribeCallback> NOTIFIER = new SubscribeCallbackNotifier();

    private final zzcl<SubscribeCallback> callback;

    public SubscribeExpiryCallback(zzcl<SubscribeCallback> callback) {
        this.callback = callback;
    }

    @Override
    public final void onExpired() {
        // The handle must be non-null: it is used here with no null check.
        this.callback.zza(NOTIFIER);
    }
}
