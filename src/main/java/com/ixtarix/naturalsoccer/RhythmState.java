/*
 * Advances a looping phase exactly as the cycle behavior does: 1.5 per second, scaled by the end
 * length over 11, wrapped below 1. It dispatches to onRhythm.
 */
package com.ixtarix.naturalsoccer;

public class RhythmState extends Behavior {

    public float phase;

    public RhythmState(GameContext game, PlayerBody actor) {
        super(game, actor);
    }


    @Override
    public void update() {
        phase += 1.5f * game.delta * (actor.getEnd().length()  / 11.0f);
        phase %= 1;
    }
    
    @Override
    public void accept(PlayerBehavior visitor) { visitor.onRhythm(this); }
}
