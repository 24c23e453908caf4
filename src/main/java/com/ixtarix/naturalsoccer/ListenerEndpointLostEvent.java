/*
 * Delivers a lost endpoint to a Connections.EndpointDiscoveryListener, reading the id from the
 * zzcqi record through zzbbe only when the event is dispatched.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.internal.zzcqi;
import com.google.android.gms.nearby.connection.Connections;

final class ListenerEndpointLostEvent extends ListenerNotification {
    
    private zzcqi endpointLoss;
    
    ListenerEndpointLostEvent(EndpointDiscoveryListenerAdapter adapter, zzcqi lostEndpoint) {
        super();
        this.endpointLoss = lostEndpoint;
    }
    
    @Override
    public final void zzt(Object listener) {
        ((Connections.EndpointDiscoveryListener)listener).onEndpointLost(this.endpointLoss.zzbbe());
    }
}
