/*
 * Checked exception for game service failures, built with no detail, with a message, or around a
 * wrapped cause.
 */
package com.ixtarix.naturalsoccer;

public class GameServiceException extends Exception {

    public GameServiceException() {
    }

    public GameServiceException(String message) {
        super(message);
    }

    /**
     * Wraps an underlying cause so callers handle one checked type.
     */
    public GameServiceException(Throwable e) {
        super(e);
    }

}
