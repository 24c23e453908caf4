/*
 * Base for logging and diagnostic reporting. getInstance returns the one NoOpReporter built in the
 * static initializer. Each reporter starts with an error handler that discards exceptions.
 */
package com.ixtarix.naturalsoccer;

import java.util.Map;

public abstract class Reporter {

    private static final Reporter instance;
    /**
     * Default handler assigned to errorHandler; its onError ignores every exception.
     */
    protected final ErrorHandler noOpErrorHandler = new ErrorHandler() {
        @Override
        public void onError(final Exception e) {
        }
    };
    private ErrorHandler errorHandler = noOpErrorHandler;

    public static final Reporter getInstance() {
        return Reporter.instance;
    }

    public ErrorHandler getErrorHandler() {
        return this.errorHandler;
    }

    public abstract Map<String, Object> getStats();

    public abstract void addEntry(final int p0, final Vector32 p1);

    public abstract void log(final String p0);

    public abstract void logFormat(final String p0, final Object... p1);

    public abstract boolean isEnabled();

    public abstract Vector32[] getEntries();

    static {
        instance = new NoOpReporter();
    }

    public interface ErrorHandler {

        void onError(final Exception p0);
    }
}
