package com.ixtarix.naturalsoccer;

/**
 * A match's fade timer; the match core creates one per context and drives nothing through it.
 */
public class FadeTimer {
    private final GameContext game;

    public FadeTimer(GameContext game) {
        this.game = game;
    }
}
