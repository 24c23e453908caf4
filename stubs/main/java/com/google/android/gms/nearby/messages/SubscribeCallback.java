/*
 * Stand-in for Google Play services' SubscribeCallback (Nearby Messages).
 */
package com.google.android.gms.nearby.messages;

public abstract class SubscribeCallback {
    public void onExpired() {
    }
}
