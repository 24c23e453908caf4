/*
 * Stand-in for Google Play services' Message (Nearby Messages is not part of this build).
 */
package com.google.android.gms.nearby.messages;

public final class Message {
    private Message() {
    }
}
