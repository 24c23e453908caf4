/*
 * Base for commands run against a fixed match through execute.
 */
package com.ixtarix.naturalsoccer;

public abstract class GameAction {
    protected final GameContext match;

    public GameAction(GameContext match) {
        this.match = match;
    }

    public abstract void execute();
}
