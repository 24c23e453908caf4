package com.ixtarix.naturalsoccer;

public class ServiceException2 extends Exception {

    public ServiceException2() {
    }

    public ServiceException2(String message) {
        super(message);
    }

    /**
     * Wraps an underlying cause so callers handle one checked type.
     */
    public ServiceException2(Throwable e) {
        super(e);
    }

}
