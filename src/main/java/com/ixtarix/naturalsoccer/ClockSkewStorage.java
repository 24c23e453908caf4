package com.ixtarix.naturalsoccer;

/**
 * Interface for storing and retrieving clock skew values.
 *
 * Clock skew is the difference between two values for the current time, e.g., between the system time of
 * the local device and the service's time.
 */
public interface ClockSkewStorage {

    /**
     * Get the clock skew.
     *
     * @return When setClockSkew() has not yet been called, 0.
     */
    public abstract long getClockSkew();

    /**
     * Set the clock skew. May block until persisted.
     *
     * @param clockSkew The updated value for the clock skew.
     */
    public abstract void setClockSkew(long clockSkew);
}
