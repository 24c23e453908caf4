/*
 * Runnable that, on run, makes two calls on the object that zzp.a returns for the stored request:
 * first a with the marker and timestamp, then a with this runnable's toString text.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.internal.zzp;

public final class RequestLogRunnable implements Runnable {

    private String marker;
    private long timestamp;
    private zzp request;

    public RequestLogRunnable(zzp request, String marker, long timestamp) {
        this.request = request;
        this.marker = marker;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        zzp.a(request).a(marker, timestamp);
        zzp.a(request).a(toString());
    }
}
