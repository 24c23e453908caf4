/*
 * Stand-in for Google Play services' obfuscated zzbqj (a metadata response from the Drive service).
 */
package com.google.android.gms.internal;

import com.google.android.gms.common.data.DataHolder;

/** Sent by the Drive service only. */
public final class zzbqj {
    public DataHolder a;

    private zzbqj() {
    }
}
