/*
 * Converts an incoming payload record to a Payload with zzcqy.a and hands it, with the sender id
 * from zzbba, to PayloadCallback.onPayloadReceived. Unlike MessageReceivedEvent, it forwards
 * payloads of every type, not just bytes.
 */
package com.ixtarix.naturalsoccer;

import android.util.Log;

import com.google.android.gms.internal.zzcqk;
import com.google.android.gms.internal.zzcqy;
import com.google.android.gms.nearby.connection.Payload;
import com.google.android.gms.nearby.connection.PayloadCallback;

final class PayloadReceivedEvent extends ListenerNotification {
    
    private zzcqk payloadData;
    
    PayloadReceivedEvent(PayloadCallbackAdapter adapter, zzcqk payloadData) {
        super();
        this.payloadData = payloadData;
    }
    
    @Override
    public final void zzt(Object listener) {
        PayloadCallback payloadCallback = (PayloadCallback)listener;
        Payload payload = zzcqy.a(this.payloadData.zzbbg());
        // When conversion returns null, the payload id is logged and the callback is skipped, so
        // the event is lost.
        if(payload == null) {
            Log.w("NearbyConnectionsClient", String.format("Failed to convert incoming ParcelablePayload %d to Payload.", new Object[] {Long.valueOf(this.payloadData.zzbbg().getId())}));
            return;
        }
        payloadCallback.onPayloadReceived(this.payloadData.zzbba(), payload);
    }
}
