/*
 * Stand-in for Google Play services' PayloadTransferUpdate (Nearby Connections).
 */
package com.google.android.gms.nearby.connection;

public final class PayloadTransferUpdate {
    private PayloadTransferUpdate() {
    }
}
