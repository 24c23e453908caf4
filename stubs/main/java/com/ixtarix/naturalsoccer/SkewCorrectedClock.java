/*
 * Stand-in for the Whispersync skew-corrected clock, which is not served: another clock's time plus
 * the stored skew.
 */
package com.ixtarix.naturalsoccer;

public class SkewCorrectedClock implements ClockSource {
    private final ClockSource source;
    private final ClockSkewStorage skewStorage;

    public SkewCorrectedClock(ClockSource source, ClockSkewStorage skewStorage) {
        this.source = source;
        this.skewStorage = skewStorage;
    }

    @Override
    public long getTime() {
        return source.getTime() + skewStorage.getClockSkew();
    }
}
