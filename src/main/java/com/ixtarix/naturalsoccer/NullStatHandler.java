/*
 * A TimedEntity that does nothing: it is never busy, ignores cancel, update and activate, and
 * returns a null name.
 */
package com.ixtarix.naturalsoccer;

/**
 * Stat handler that records nothing: it has no timer, is never busy and ignores every call.
 */
public class NullStatHandler extends TimedEntity {
    @Override
    public void cancel() {
    }

    @Override
    public boolean isBusy() {
        return false;
    }

    @Override
    public void update() {
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public void activate() {
    }
}
