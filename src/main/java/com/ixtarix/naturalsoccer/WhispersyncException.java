package com.ixtarix.naturalsoccer;

/**
 * A base exception class that the SDK will use to report error(s).
 */
public class WhispersyncException extends Exception {

    /**
     * Constructor.
     */
    public WhispersyncException() {
    }

    /**
     * Constructor.
     *
     * @param message Describes the error.
     * @param e       The underlying cause.
     */
    public WhispersyncException(final String message, final Throwable e) {
        super(message, e);
    }
}
