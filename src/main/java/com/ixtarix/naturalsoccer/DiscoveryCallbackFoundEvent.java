/*
 * Notification that reports one found endpoint to an EndpointDiscoveryCallback. It builds a
 * DiscoveredEndpointInfo from the service id and a display name.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.internal.zzcqg;
import com.google.android.gms.nearby.connection.DiscoveredEndpointInfo;
import com.google.android.gms.nearby.connection.EndpointDiscoveryCallback;

final class DiscoveryCallbackFoundEvent extends ListenerNotification {
    
    private zzcqg endpointInfo;
    
    DiscoveryCallbackFoundEvent(NearbyEventHub nearbyEventHub, zzcqg endpoint) {
        super();
        this.endpointInfo = endpoint;
    }
    
    @Override
    public final void zzt(Object listener) {
        EndpointDiscoveryCallback callback = (EndpointDiscoveryCallback)listener;
        // Unrecognized Bluetooth devices are reported with zzbbf() in place of the endpoint name.
        if("__UNRECOGNIZED_BLUETOOTH_DEVICE__".equals(this.endpointInfo.getEndpointName())) {
            // The return stops the call below, so the callback receives exactly one
            // onEndpointFound per event.
            callback.onEndpointFound(this.endpointInfo.zzbbe(), new DiscoveredEndpointInfo(this.endpointInfo.getServiceId(), this.endpointInfo.zzbbf()));
            return;
        }
        // Any other name, including null, is passed unchanged; equals is called on the literal, so
        // a null name cannot throw in the check above.
        callback.onEndpointFound(this.endpointInfo.zzbbe(), new DiscoveredEndpointInfo(this.endpointInfo.getServiceId(), this.endpointInfo.getEndpointName()));
    }
}
