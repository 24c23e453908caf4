/*
 * Notification holding a bare endpoint id, which it passes to onEndpointLost of the
 * EndpointDiscoveryCallback it is dispatched to; a listener of another type makes the cast throw.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.nearby.connection.EndpointDiscoveryCallback;

final class DiscoveryCallbackIdLostEvent extends ListenerNotification {
    
    private String endpointId;
    
    DiscoveryCallbackIdLostEvent(NearbyEventHub nearbyEventHub, String endpointId) {
        super();
        this.endpointId = endpointId;
    }
    
    @Override
    public final void zzt(Object listener) {
        ((EndpointDiscoveryCallback)listener).onEndpointLost(this.endpointId);
    }
}
