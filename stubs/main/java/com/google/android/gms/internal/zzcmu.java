/*
 * Stand-in for Google Play services' obfuscated zzcmu (the Nearby ConnectionsClient): a and b are its accessors
 * that drop and record an endpoint the client is connected to.
 */
package com.google.android.gms.internal;

import java.util.HashSet;
import java.util.Set;

public final class zzcmu {
    private final Set<String> endpoints = new HashSet<>();

    private zzcmu() {
    }

    public static void a(zzcmu client, String endpointId) {
        client.endpoints.remove(endpointId);
    }

    public static void b(zzcmu client, String endpointId) {
        client.endpoints.add(endpointId);
    }
}
