/*
 * Forwards one transfer update to a PayloadCallback, passing the endpoint id from zzbba and the
 * update object from zzbbi; both are read when the event is dispatched.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.internal.zzcqm;
import com.google.android.gms.nearby.connection.PayloadCallback;

final class PayloadTransferUpdateEvent extends ListenerNotification {
    
    private zzcqm transferUpdate;
    
    PayloadTransferUpdateEvent(PayloadCallbackAdapter adapter, zzcqm transferUpdate) {
        super();
        this.transferUpdate = transferUpdate;
    }
    
    @Override
    public final void zzt(Object listener) {
        ((PayloadCallback)listener).onPayloadTransferUpdate(this.transferUpdate.zzbba(), this.transferUpdate.zzbbi());
    }
}
