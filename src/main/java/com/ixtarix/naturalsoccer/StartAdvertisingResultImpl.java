/*
 * Immutable pair of the Status and local endpoint name that StartAdvertisingResultCallback builds
 * on success; both getters return the stored values unchanged.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.nearby.connection.Connections;

final class StartAdvertisingResultImpl implements Connections.StartAdvertisingResult {
    
    private final String localEndpointName;
    private final Status status;
    
    StartAdvertisingResultImpl(Status status, String localEndpointName) {
        super();
        this.status = status;
        this.localEndpointName = localEndpointName;
    }
    
    @Override
    public final String getLocalEndpointName() {
        return this.localEndpointName;
    }
    
    @Override
    public final Status getStatus() {
        return this.status;
    }
}
