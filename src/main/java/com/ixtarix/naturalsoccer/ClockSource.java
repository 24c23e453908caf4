package com.ixtarix.naturalsoccer;

/**
 * Interface for reading time. This indirection allows us to provide different implementations of
 * the clock, e.g., to correct for skew relative to another clock.
 */
public interface ClockSource {

    /**
     * Get the clock time in seconds since the start of the Unix epoch (Jan. 1, 1970 UTC).
     *
     * @return seconds since start of epoch
     */
    public abstract long getTime();
}
