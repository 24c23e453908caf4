/*
 * Stand-in for Google Play services' obfuscated zzbql (a transfer preferences response from the Drive service).
 */
package com.google.android.gms.internal;

import com.google.android.gms.drive.TransferPreferences;

/** Sent by the Drive service only. */
public final class zzbql {
    public TransferPreferences a;

    private zzbql() {
    }
}
