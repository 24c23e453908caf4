/*
 * Sits between the connections service and an app's ConnectionLifecycleCallback. Each event is
 * passed on to the delegate after a static zzcmu call that is made with the client and the
 * endpoint id.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.internal.zzcmu;
import com.google.android.gms.nearby.connection.ConnectionInfo;
import com.google.android.gms.nearby.connection.ConnectionLifecycleCallback;
import com.google.android.gms.nearby.connection.ConnectionResolution;

public final class ConnectionLifecycleProxy extends ConnectionLifecycleCallback {
    
    private zzcmu client;
    private final ConnectionLifecycleCallback delegate;
    
    public ConnectionLifecycleProxy(zzcmu client, ConnectionLifecycleCallback delegate) {
        super();
        this.client = client;
        this.delegate = delegate;
    }
    
    @Override
    public final void onConnectionInitiated(String endpointId, ConnectionInfo info) {
        // Only incoming connections trigger zzcmu.b; outgoing ones go straight to the delegate.
        if(info.isIncomingConnection()) {
            zzcmu.b(this.client, endpointId);
        }
        // In each method the zzcmu call runs before the delegate, so an exception thrown by the
        // delegate cannot skip it.
        this.delegate.onConnectionInitiated(endpointId, info);
    }
    
    @Override
    public final void onConnectionResult(String endpointId, ConnectionResolution resolution) {
        // A failed resolution and any disconnect both lead to zzcmu.a for the endpoint; a
        // successful resolution makes no zzcmu call.
        if(!resolution.getStatus().isSuccess()) {
            zzcmu.a(this.client, endpointId);
        }
        this.delegate.onConnectionResult(endpointId, resolution);
    }
    
    @Override
    public final void onDisconnected(String endpointId) {
        zzcmu.a(this.client, endpointId);
        this.delegate.onDisconnected(endpointId);
    }
}
