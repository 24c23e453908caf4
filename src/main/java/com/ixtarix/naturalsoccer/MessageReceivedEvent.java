/*
 * Converts an incoming payload record into a Payload with zzcqy.a. It forwards the payload's bytes
 * to a Connections.MessageListener, together with the sender id from zzbba and the third argument
 * from zzbbh.
 */
package com.ixtarix.naturalsoccer;

import android.util.Log;

import com.google.android.gms.internal.zzcqk;
import com.google.android.gms.internal.zzcqy;
import com.google.android.gms.nearby.connection.Connections;
import com.google.android.gms.nearby.connection.Payload;

final class MessageReceivedEvent extends ListenerNotification {
    
    private zzcqk messageData;
    
    MessageReceivedEvent(MessageListenerAdapter adapter, zzcqk message) {
        super();
        this.messageData = message;
    }
    
    @Override
    public final void zzt(Object listener) {
        Connections.MessageListener messageListener = (Connections.MessageListener)listener;
        Payload payload = zzcqy.a(this.messageData.zzbbg());
        // When conversion returns null, the payload id is logged and the message is dropped
        // without calling the listener.
        if(payload == null) {
            Log.w("NearbyConnectionsClient", String.format("Failed to convert incoming ParcelablePayload %d to Payload.", new Object[] {Long.valueOf(this.messageData.zzbbg().getId())}));
            return;
        }
        // Only byte payloads are delivered as messages.
        if(payload.getType() == 1) {
            // Payloads of any other type are discarded silently, with no log line.
            messageListener.onMessageReceived(this.messageData.zzbba(), payload.asBytes(), this.messageData.zzbbh());
        }
    }
}
