/*
 * Stand-in for Google Play services' obfuscated zzbpu (a transfer settings response from the Drive service).
 */
package com.google.android.gms.internal;

import com.google.android.gms.drive.TransferPreferences;

/** Sent by the Drive service only. */
public final class zzbpu {
    public TransferPreferences a;

    private zzbpu() {
    }
}
