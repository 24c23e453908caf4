/*
 * Stand-in for Google Play services' Connections (the older Nearby Connections interface): its listeners and
 * advertising result.
 */
package com.google.android.gms.nearby.connection;

import com.google.android.gms.common.api.Result;

public interface Connections {
    abstract class EndpointDiscoveryListener {
        public abstract void onEndpointFound(String endpointId, String serviceId, String endpointName);

        public abstract void onEndpointLost(String endpointId);
    }

    abstract class MessageListener {
        public abstract void onMessageReceived(String endpointId, byte[] payload, boolean isReliable);

        public abstract void onDisconnected(String endpointId);
    }

    interface StartAdvertisingResult extends Result {
        String getLocalEndpointName();
    }
}
