/*
 * Stand-in for the Login with Amazon logger, which is not served: writes to logcat. The detail
 * argument of debug() may hold a token, so it is not written.
 */
package com.ixtarix.naturalsoccer;

import android.util.Log;

public final class ErrorLogger {
    public static void log(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void debug(String tag, String message, String detail) {
        Log.d(tag, message);
    }
}
