/*
 * Defaults to no timer, so an entity is idle whenever it is not busy unless a subclass supplies a
 * real countdown.
 */
package com.ixtarix.naturalsoccer;

public abstract class TimedEntity implements Timed {
    @Override
    public Countdown getTimer() {
        return Countdown.NEVER;
    }

    @Override
    public boolean hasTimer() {
        return getTimer() != Countdown.NEVER;
    }

    @Override
    public boolean isIdle() {
        return !hasTimer() && !isBusy();
    }
}
