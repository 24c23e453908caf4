/*
 * Stand-in for Google Play services' Api: the API key type, with its obfuscated nested client
 * builder (zza) and client types (zzb, any client; zze, a connectable client).
 */
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.zzr;

public final class Api {

    public abstract static class zza {
        public int getPriority() {
            return Integer.MAX_VALUE;
        }

        public abstract zze zza(Context context, Looper looper, zzr settings, Object options,
                GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                GoogleApiClient.OnConnectionFailedListener connectionFailedListener);
    }

    public interface zzb {
    }

    public interface zze extends zzb {
    }
}
