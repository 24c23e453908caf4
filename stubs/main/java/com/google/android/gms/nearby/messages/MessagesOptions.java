/*
 * Stand-in for Google Play services' MessagesOptions (Nearby Messages is not part of this build).
 */
package com.google.android.gms.nearby.messages;

public final class MessagesOptions {
    private MessagesOptions() {
    }
}
