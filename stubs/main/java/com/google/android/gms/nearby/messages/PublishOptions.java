/*
 * Stand-in for Google Play services' PublishOptions (Nearby Messages is not part of this build).
 */
package com.google.android.gms.nearby.messages;

public final class PublishOptions {
    private PublishOptions() {
    }
}
