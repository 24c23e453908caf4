/*
 * Stand-in for Google Play services' obfuscated zzbqe (a metadata buffer response from the Drive service).
 */
package com.google.android.gms.internal;

import com.google.android.gms.common.data.DataHolder;

/** Sent by the Drive service only. */
public final class zzbqe {
    public DataHolder a;
    public boolean a_3;

    private zzbqe() {
    }
}
