/*
 * A Phase subclass that routes the phase-start hook to an abstract onEnter and also requires an
 * onExit. Its pause hook shows the context's current phase.
 */
package com.ixtarix.naturalsoccer;

/**
 * A phase with enter and exit hooks; entering the phase (start2) runs onEnter.
 */
public abstract class GameState extends Phase {
    protected final GameContext context;

    public GameState(GameContext context) {
        super(context);
        this.context = context;
    }

    public abstract void onEnter();

    public abstract void onExit();

    @Override
    public void start2() {
        onEnter();
    }

    /**
     * The per-frame draw hook draws the live match.
     */
    @Override
    public void pause() {
        context.phase.show();
    }
}
