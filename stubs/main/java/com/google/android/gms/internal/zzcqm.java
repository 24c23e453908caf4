/*
 * Stand-in for Google Play services' obfuscated zzcqm (a Nearby payload transfer event).
 */
package com.google.android.gms.internal;

import com.google.android.gms.nearby.connection.PayloadTransferUpdate;

public interface zzcqm {
    /** The endpoint id. */
    String zzbba();

    PayloadTransferUpdate zzbbi();
}
