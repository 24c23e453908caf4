/*
 * Stand-in for Google Play services' obfuscated messages.internal.zzah (the Nearby Messages client). Nearby is
 * not part of this build, so the client never connects: each call asks zzakc() for the service,
 * which throws, and stops there.
 */
package com.google.android.gms.nearby.messages.internal;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.zzcl;
import com.google.android.gms.common.api.internal.zzn;
import com.google.android.gms.common.internal.zzd;
import com.google.android.gms.common.internal.zzr;
import com.google.android.gms.nearby.messages.MessagesOptions;
import com.google.android.gms.nearby.messages.PublishOptions;
import com.google.android.gms.nearby.messages.SubscribeOptions;

public final class zzah extends zzd {
    public zzah(Context context, Looper looper, GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener connectionFailedListener, zzr settings,
            MessagesOptions options) {
        super(context);
    }

    /** Subscribes with a PendingIntent. */
    public void a(zzcl<zzn<Status>> callback, PendingIntent intent, zzab expiry, SubscribeOptions options) {
        zzakc();
    }

    /** Unsubscribes a PendingIntent. */
    public void a(zzcl<zzn<Status>> callback, PendingIntent intent) {
        zzakc();
    }

    /** Publishes a message. */
    public void a(zzcl<zzn<Status>> callback, zzaf message, zzv expiry, PublishOptions options) {
        zzakc();
    }

    /** Subscribes a listener. */
    public void a(zzcl<zzn<Status>> callback, zzcl<?> listener, zzab expiry, SubscribeOptions options,
            String unused) {
        zzakc();
    }

    /** Unpublishes a message. */
    public void a(zzcl<zzn<Status>> callback, zzaf message) {
        zzakc();
    }

    /** Unsubscribes a listener. */
    public void a(zzcl<zzn<Status>> callback, zzcl<?> listener) {
        zzakc();
    }

    /** Stops a subscription. */
    public void b(zzcl<zzn<Status>> callback, zzcl<?> listener) {
        zzakc();
    }

    /** Unpublishes the messages of a publish callback. */
    public void c(zzcl<zzn<Status>> callback, zzcl<?> listener) {
        zzakc();
    }
}
