/*
 * Records the match time of the last signal and reports whether less than half a second has passed
 * since then. signalTime starts as NaN and reset sets it back to NaN; any comparison with NaN is
 * false, so isActive stays false until signal is called.
 */
package com.ixtarix.naturalsoccer;

/**
 * The referee's signal before a restart: once signalled it stays active for half a second of
 * match time, then play may go on.
 */
public class FadeTimer {
    private final GameContext game;
    private float signalTime = Float.NaN;

    public FadeTimer(GameContext game) {
        this.game = game;
    }

    public void signal() {
        signalTime = game.time;
    }

    public boolean isActive() {
        return game.time - signalTime < 0.5F;
    }

    public void reset() {
        signalTime = Float.NaN;
    }
}
