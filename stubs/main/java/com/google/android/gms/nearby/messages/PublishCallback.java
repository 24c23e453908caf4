/*
 * Stand-in for Google Play services' PublishCallback (Nearby Messages).
 */
package com.google.android.gms.nearby.messages;

public abstract class PublishCallback {
    public void onExpired() {
    }
}
