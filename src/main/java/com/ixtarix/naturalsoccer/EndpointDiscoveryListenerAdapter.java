/*
 * Adapts service discovery callbacks to a held Connections.EndpointDiscoveryListener. Found and
 * lost records are wrapped in ListenerEndpointFoundEvent and ListenerEndpointLostEvent and passed
 * to the holder's zza. The wrapping events call the listener only when they are dispatched.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.api.internal.zzcl;
import com.google.android.gms.common.internal.zzbq;
import com.google.android.gms.internal.zzcph;
import com.google.android.gms.internal.zzcqg;
import com.google.android.gms.internal.zzcqi;
import com.google.android.gms.internal.zzcqs;
import com.google.android.gms.nearby.connection.Connections;

final class EndpointDiscoveryListenerAdapter extends zzcph {
    
    private final zzcl<Connections.EndpointDiscoveryListener> listener;
    
    EndpointDiscoveryListenerAdapter(zzcl<Connections.EndpointDiscoveryListener> listenerHolder) {
        super();
        this.listener = zzbq.checkNotNull(listenerHolder);
    }
    
    @Override
    public final void zza(zzcqg endpoint) {
        this.listener.zza(new ListenerEndpointFoundEvent(this, endpoint));
    }
    
    @Override
    public final void zza(zzcqi lostEndpoint) {
        this.listener.zza(new ListenerEndpointLostEvent(this, lostEndpoint));
    }
    
    /**
     * zzcqs events are ignored, so nothing is passed to the holder for them.
     */
    @Override
    public final void zza(zzcqs event) {
    }
}
