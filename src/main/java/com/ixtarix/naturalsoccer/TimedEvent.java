/*
 * Base for match events, holding the GameTime at which the event happened.
 */
package com.ixtarix.naturalsoccer;

public abstract class TimedEvent {

    private GameTime time;

    public TimedEvent(final GameTime time) {
        this.time = time;
    }
}
