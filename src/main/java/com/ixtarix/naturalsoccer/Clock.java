package com.ixtarix.naturalsoccer;

public class Clock {

    /**
     * Starts as plain system time until setSource installs another source.
     */
    private static ClockSource source = new SystemClockSource();

    /**
     * The current time in seconds since the start of the Unix epoch (Jan. 1, 1970 UTC).
     */
    public static long now()
    {
        return source.getTime();
    }

    /**
     * Set the source of the clock.
     *
     * @param newSource the new time source
     */
    public static void setSource(ClockSource newSource)
    {
        source = newSource;
    }

}
