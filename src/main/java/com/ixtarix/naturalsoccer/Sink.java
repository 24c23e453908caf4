/*
 * Base sink whose hooks all do nothing and whose format returns the message unchanged; subclasses
 * override just the hooks they want Logger to reach. The debug, verbose, info, warn and error
 * hooks receive level-checked calls, while trace and the log-prefixed hooks receive Logger's
 * unconditional calls.
 */
package com.ixtarix.naturalsoccer;

public class Sink {
    public String format(Class<?> loggedClass, String message)
    {
        String fmsg = message;

        return fmsg;
    }


    public void debug(String tag, String message) {}

    public void verbose(String tag, String message) {}

    public void trace(String tag, String message) {}

    public void info(String tag, String message) {}

    public void logInfo(String tag, String message) {}

    public void warn(String tag, String message) {}

    public void warnWithThrowable(String tag, String message, Throwable throwable) {}

    public void logWarn(String tag, String message) {}

    public void error(String tag, String message) {}

    public void errorWithThrowable(String tag, String message, Throwable throwable) {}

    public void logError(String tag, String message) {}

    public void logErrorWithThrowable(String tag, String message, Throwable throwable) {}
}
