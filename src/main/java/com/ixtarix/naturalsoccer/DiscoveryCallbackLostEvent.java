/*
 * Like DiscoveryCallbackIdLostEvent, but it reads the endpoint id from a zzcqi loss record through
 * zzbbe at dispatch time rather than taking it at construction.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.internal.zzcqi;
import com.google.android.gms.nearby.connection.EndpointDiscoveryCallback;

final class DiscoveryCallbackLostEvent extends ListenerNotification {
    
    private zzcqi endpointLoss;
    
    DiscoveryCallbackLostEvent(NearbyEventHub nearbyEventHub, zzcqi lostEndpoint) {
        super();
        this.endpointLoss = lostEndpoint;
    }
    
    @Override
    public final void zzt(Object listener) {
        ((EndpointDiscoveryCallback)listener).onEndpointLost(this.endpointLoss.zzbbe());
    }
}
