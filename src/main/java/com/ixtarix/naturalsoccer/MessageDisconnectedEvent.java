/*
 * Tells a Connections.MessageListener that an endpoint disconnected, reading the endpoint id from
 * the zzcqe record through zzbba when the event is dispatched.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.internal.zzcqe;
import com.google.android.gms.nearby.connection.Connections;

final class MessageDisconnectedEvent extends ListenerNotification {
    
    private zzcqe disconnect;
    
    MessageDisconnectedEvent(MessageListenerAdapter adapter, zzcqe disconnect) {
        super();
        this.disconnect = disconnect;
    }
    
    @Override
    public final void zzt(Object listener) {
        ((Connections.MessageListener)listener).onDisconnected(this.disconnect.zzbba());
    }
}
