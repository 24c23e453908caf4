/*
 * Unchecked exception for analytics failures, built from a message alone or from a message with
 * its cause.
 */
package com.ixtarix.naturalsoccer;

/**
 * Runtime exception for analytics errors.
 */
public class AnalyticsException extends RuntimeException {
    public AnalyticsException(final String message) {
        super(message);
    }

    public AnalyticsException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
