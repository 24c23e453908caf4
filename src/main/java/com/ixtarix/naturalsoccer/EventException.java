package com.ixtarix.naturalsoccer;

/**
 * Thrown when a GameEvent cannot be constructed.
 */
public class EventException extends Exception {

    public EventException() {
    }

    public EventException(String message) {
        super(message);
    }

    /**
     * Wraps an underlying cause so callers handle one checked type.
     */
    public EventException(Throwable e) {
        super(e);
    }
}
