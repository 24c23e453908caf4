/*
 * Stand-in for Google Play services' obfuscated zzclq (the Nearby Connections client). Nearby is not part of
 * this build, so the client never connects: each call that needs the service asks zzakc() for it,
 * which throws, and stops there.
 */
package com.google.android.gms.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.zzcl;
import com.google.android.gms.common.api.internal.zzn;
import com.google.android.gms.common.internal.zzd;
import com.google.android.gms.common.internal.zzr;
import com.google.android.gms.nearby.connection.AdvertisingOptions;
import com.google.android.gms.nearby.connection.DiscoveryOptions;
import com.google.android.gms.nearby.connection.Payload;

public final class zzclq extends zzd {
    public zzclq(Context context, Looper looper, zzr settings,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        super(context);
    }

    /** The Status of a Nearby Connections status code. */
    public static Status a(int statusCode) {
        return new Status(statusCode);
    }

    public void stopAdvertising() {
        zzakc();
    }

    public void stopDiscovery() {
        zzakc();
    }

    /** Sends a payload. */
    public void zza(zzn<Status> callback, String[] endpointIds, Payload payload, boolean unused) {
        zzakc();
    }

    /** Starts advertising. */
    public void zza(zzn<Status> callback, String endpointName, String serviceId, zzcl<?> listener,
            AdvertisingOptions options) {
        zzakc();
    }

    /** Starts discovery. */
    public void zza(zzn<Status> callback, String serviceId, zzcl<?> listener, DiscoveryOptions options) {
        zzakc();
    }
}
