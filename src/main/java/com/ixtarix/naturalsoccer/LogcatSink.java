/*
 * Forwards Logger output to Android logcat, mapping trace to verbose and the info, warn and error
 * hooks to their logcat levels. Only the hooks reached by traceAlways and the *Always methods are
 * overridden; the rest keep Sink's empty bodies.
 */
package com.ixtarix.naturalsoccer;

import android.util.Log;

public class LogcatSink extends Sink{


    @Override
    public void trace(String tag, String message)
    {
        Log.v(tag, message);
    }

    @Override
    public void logInfo(String tag, String message)
    {
        Log.i(tag, message);
    }

    @Override
    public void logWarn(String tag, String message)
    {
        Log.w(tag, message);
    }

    @Override
    public void logError(String tag, String message)
    {
        Log.e(tag, message);
    }

    @Override
    public void logErrorWithThrowable(String tag, String message, Throwable throwable)
    {
        Log.e(tag, message, throwable);
    }

}
