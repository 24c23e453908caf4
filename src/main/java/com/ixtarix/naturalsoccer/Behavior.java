/*
 * Base for per-player behaviors. Each one holds the game context and its actor, and dispatches
 * itself to a visitor through accept. The onEnter and update methods do nothing unless a subclass
 * overrides them.
 */
package com.ixtarix.naturalsoccer;

public abstract class Behavior {

    protected final GameContext game;
    protected final PlayerBody actor;

    public Behavior(GameContext game, PlayerBody actor) {
        this.game = game;
        this.actor = actor;
    }


    public abstract void accept(PlayerBehavior visitor);
    public void onEnter() {}

    public void update() {}
}
