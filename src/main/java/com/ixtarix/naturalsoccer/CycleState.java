/*
 * Advances a looping phase on each update, at a rate proportional to the length of the actor's end
 * vector.
 */
package com.ixtarix.naturalsoccer;

/** The endless cycle animation.
 * */
public class CycleState extends Behavior {

    public float phase;

    public CycleState(GameContext game, PlayerBody actor) {
        super(game, actor);
    }


    @Override
    public void update() {
        // At an end length of 11 the phase gains 1.5 per second, so a delta of 0.02 adds 0.03.
        phase += 1.5f * game.delta * (actor.getEnd().length()  / 11.0f);
        phase %= 1;
    }

    @Override
    public void accept(PlayerBehavior visitor) { visitor.handleCycle(this); }
}
