/*
 * Stand-in for Google Play services' NotificationsClient (only named here, never made).
 */
package com.google.android.gms.games;

public final class NotificationsClient {
    private NotificationsClient() {
    }
}
