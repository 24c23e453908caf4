/*
 * SubscribeCallbackHolder subclass whose onExpired first passes callback3.zzajd() to the client's
 * zza, then runs the parent's expiry notification.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.api.internal.zzcl;
import com.google.android.gms.nearby.messages.internal.zzak;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class SubscribeExpiryHandler extends SubscribeCallbackHolder {

    private zzak client;
    private zzcl callback3;

    public SubscribeExpiryHandler(zzak client, zzcl baseCallback, zzcl callback3) {
        super(baseCallback);
        this.client = client;
        this.callback3 = callback3;
    }

    @Override
    public final void onExpired() {
        // Runs before super.onExpired; if this call throws, the wrapped callback is never
        // notified.
        this.client.zza(callback3.zzajd());
        super.onExpired();
    }
}
