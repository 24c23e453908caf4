/*
 * Stand-in for a missing part of the decompiled Nearby Connections client: the discovery listener
 * that the discovery events name as their source. Nothing here creates the events.
 */
package com.ixtarix.naturalsoccer;

final class NearbyEventHub {
    private NearbyEventHub() {
    }
}
