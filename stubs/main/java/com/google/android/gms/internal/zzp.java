/*
 * Stand-in for Google Play services' obfuscated zzp (a request of its volley copy, Request): delivers its result
 * or error, and writes markers to its event log.
 */
package com.google.android.gms.internal;

public abstract class zzp<T> {
    private final zza eventLog = new zza();

    /** The request's event log. */
    public static zza a(zzp<?> request) {
        return request.eventLog;
    }

    /** Delivers the result. */
    public abstract void a(T result);

    /** Delivers the error. */
    public abstract void zzb(Exception error);

    /** Adds a marker to the event log. */
    public abstract void a(String marker);

    /** Ends the request with a marker. */
    public abstract void zzb(String marker);

    /**
     * The event log (VolleyLog.MarkerLog). It only keeps markers when volley's debug log is on,
     * which it is not here.
     */
    public static final class zza {
        public void a(String marker, long threadId) {
        }

        public void a(String header) {
        }
    }
}
