/*
 * zzv subclass whose onExpired passes PublishExpiryNotifier to the wrapped zzcl handle's zza, so
 * the PublishCallback behind that handle gets onExpired.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.api.internal.zzcl;
import com.google.android.gms.internal.zzcsb;
import com.google.android.gms.nearby.messages.PublishCallback;
import com.google.android.gms.nearby.messages.internal.zzv;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class PublishExpiryCallback extends zzv {

    private static final zzcsb<PublishCallback> NOTIFIER = new PublishExpiryNotifier();

    private final zzcl<PublishCallback> callback;

    public PublishExpiryCallback(zzcl<PublishCallback> callback) {
        this.callback = callback;
    }

    @Override
    public final void onExpired() {
        // The handle must be non-null: it is used here with no null check.
        this.callback.zza(NOTIFIER);
    }
}
