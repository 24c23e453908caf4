/*
 * Base for game phases, each holding the shared GameContext and implementing pause, update and
 * start2.
 */
package com.ixtarix.naturalsoccer;

public abstract class Phase {
    protected final GameContext game;

    public Phase(GameContext game) {
        this.game = game;
    }

    public abstract void pause();

    public abstract void update(float drawTick);

    public abstract void start2();
}
