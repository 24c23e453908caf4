/*
 * Plays a one-second jump, lifting the start vector's z along a half sine of the action time. Once
 * the action time passes 1, the actor returns to cycle and is grounded.
 */
package com.ixtarix.naturalsoccer;

/** A single jump. */
public class JumpState extends Behavior {

    public boolean reversed;

    public JumpState(GameContext game, PlayerBody actor) {
        super(game, actor);
    }


    public Behavior start(boolean reversed) {
        super.onEnter();
        this.reversed = reversed;
        return this;
    }


    @Override
    public void update() {
        if (actor.actionTime > 1.0f) {
            actor.setAction(actor.reception.cycle);
            actor.receiveBall(0.5f, PlayerBody.ReceptionState.FULL);
            actor.getStart().z = 0;
        } else {
            // The height peaks at 1 at progress 0.5 and returns to 0 at 1; progress 0.25 gives
            // about 0.707.
            actor.getStart().z = (float) Math.sin(Math.PI * getProgress());
        }
    }

    public float getProgress() { return actor.actionTime / 1.0f; }

    @Override
    public void accept(PlayerBehavior visitor) { visitor.handleJump(this); }
}
