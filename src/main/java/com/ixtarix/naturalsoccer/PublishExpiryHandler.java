/*
 * PublishCallbackHolder subclass whose onExpired first passes callback2.zzajd() to the client's
 * zza, then runs the parent's expiry notification.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.api.internal.zzcl;
import com.google.android.gms.nearby.messages.internal.zzak;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class PublishExpiryHandler extends PublishCallbackHolder {

    private zzak client;
    private zzcl callback2;

    public PublishExpiryHandler(zzak client, zzcl baseCallback, zzcl callback2) {
        super(baseCallback);
        this.client = client;
        this.callback2 = callback2;
    }

    @Override
    public final void onExpired() {
        // Runs before super.onExpired; if this call throws, the wrapped callback is never
        // notified.
        this.client.zza(callback2.zzajd());
        super.onExpired();
    }
}
