/*
 * Stand-in for Google Play services' obfuscated zzd (BaseGmsClient, a client bound to a remote
 * service). No service is part of this build, so a client never connects: zzakc(), which hands out
 * the bound service, throws as the library does before connect() has succeeded.
 */
package com.google.android.gms.common.internal;

import android.content.Context;

import com.google.android.gms.common.api.Api;

public abstract class zzd implements Api.zze {
    private final Context context;

    protected zzd(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return context;
    }

    public final Object zzakc() {
        throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
    }
}
