package com.ixtarix.naturalsoccer;

import java.util.concurrent.TimeUnit;

/**
 * Provides a clock based on the system time (Java time API).
 */
public class SystemClockSource implements ClockSource {

    @Override
    public long getTime() {
        // Integer division truncates milliseconds, e.g. 1700000000999 ms gives 1700000000 s.
        return System.currentTimeMillis() / TimeUnit.SECONDS.toMillis(1);
    }

}
