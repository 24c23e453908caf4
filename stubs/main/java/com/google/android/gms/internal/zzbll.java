/*
 * Stand-in for Google Play services' obfuscated zzbll (the Drive client, bound to the Drive service).
 */
package com.google.android.gms.internal;

import android.content.Context;

import com.google.android.gms.common.internal.zzd;

public abstract class zzbll extends zzd {
    protected zzbll(Context context) {
        super(context);
    }
}
