/*
 * Adapts service payload callbacks to a held PayloadCallback. Each received payload record becomes
 * a PayloadReceivedEvent and each transfer update becomes a PayloadTransferUpdateEvent, and both
 * are passed to the holder's zza. Unlike MessageListenerAdapter, this adapter forwards transfer
 * updates rather than ignoring them.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.api.internal.zzcl;
import com.google.android.gms.common.internal.zzbq;
import com.google.android.gms.internal.zzcpm;
import com.google.android.gms.internal.zzcqk;
import com.google.android.gms.internal.zzcqm;
import com.google.android.gms.nearby.connection.PayloadCallback;

public final class PayloadCallbackAdapter extends zzcpm {
    
    private final zzcl<PayloadCallback> callback;
    
    public PayloadCallbackAdapter(zzcl<PayloadCallback> callbackHolder) {
        super();
        this.callback = zzbq.checkNotNull(callbackHolder);
    }
    
    @Override
    public final void zza(zzcqk payloadData) {
        this.callback.zza(new PayloadReceivedEvent(this, payloadData));
    }
    
    @Override
    public final void zza(zzcqm transferUpdate) {
        this.callback.zza(new PayloadTransferUpdateEvent(this, transferUpdate));
    }
}
