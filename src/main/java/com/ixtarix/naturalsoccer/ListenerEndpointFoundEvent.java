/*
 * Delivers one found endpoint to a Connections.EndpointDiscoveryListener as three strings: the id
 * from zzbbe, the service id and the endpoint name. Unlike DiscoveryCallbackFoundEvent, the name
 * is passed as is, with no substitution.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.internal.zzcqg;
import com.google.android.gms.nearby.connection.Connections;

final class ListenerEndpointFoundEvent extends ListenerNotification {
    
    private zzcqg endpoint;
    
    ListenerEndpointFoundEvent(EndpointDiscoveryListenerAdapter adapter, zzcqg endpoint) {
        super();
        this.endpoint = endpoint;
    }
    
    @Override
    public final void zzt(Object listener) {
        ((Connections.EndpointDiscoveryListener)listener).onEndpointFound(this.endpoint.zzbbe(), this.endpoint.getServiceId(), this.endpoint.getEndpointName());
    }
}
