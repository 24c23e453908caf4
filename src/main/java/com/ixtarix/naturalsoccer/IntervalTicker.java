/*
 * Counts whole periods of 1/rate seconds in accumulated time and carries the remainder: rate 2 and
 * delta 1.2 give 2 ticks and keep 0.2.
 */
package com.ixtarix.naturalsoccer;

public class IntervalTicker {
    private final float interval;
    private float accumulated;

    public IntervalTicker(float interval) {
        this.interval = 1f / interval;
    }

    public int tick(float delta) {
        accumulated += delta;
        int ticks = (int) (accumulated / interval);
        accumulated -= ticks * interval;
        return ticks;
    }
}
