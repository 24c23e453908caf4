/*
 * Stand-in for Google Play services' GmsLogger (obfuscated in the library), writing to the
 * Android log.
 */
package com.google.android.gms.common.internal;

import android.util.Log;

public final class GmsLogger {
    /** Debug message. */
    public void zzu(String tag, String message) {
        // Logs unconditionally; the library checks isLoggable first.
        Log.d(tag, message);
    }

    /** Warning. */
    public void zzw(String tag, String message) {
        Log.w(tag, message);
    }
}
