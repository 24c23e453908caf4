/*
 * Stand-in for Google Play services' SubscribeOptions (Nearby Messages is not part of this build).
 */
package com.google.android.gms.nearby.messages;

public final class SubscribeOptions {
    private SubscribeOptions() {
    }
}
