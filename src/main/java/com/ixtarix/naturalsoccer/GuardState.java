/*
 * Holds the actor on guard at a copied target until one of three things happens: a countdown
 * starting at startTime runs out, the ball state's type id changes, or the ball reaches a critical
 * position. Any of these returns the actor to cycle.
 */
package com.ixtarix.naturalsoccer;

public class GuardState extends Behavior {

    public final Vector32 target = new Vector32();
    private float timer;
    private int lastIndex;

    public GuardState(GameContext game, PlayerBody actor) {
        super(game, actor);
    }


    public Behavior start(Vector32 target, float startTime) {
        super.onEnter();
        this.target.copyFrom(target);
        timer = startTime;
        // A change of the ball state type since start ends the guard.
        lastIndex = game.ballState.getTypeId();
        return this;
    }


    @Override
    public void update() {
        // The position is critical when the physics start z is negative and its end z is below
        // 1.85 × (1 + wanderY/2); for example, wanderY 0.4 gives 2.22.
        boolean critical = game.physics.getStart().z < 0 && game.physics.getEnd().z < 1.85f * (1 + actor.wanderY * 0.5f);
        timer -= game.delta;
        if (game.ballState.getTypeId() != lastIndex || timer < 0 || critical) {
            actor.setAction(actor.reception.cycle);
        }
    }

    @Override
    public void accept(PlayerBehavior visitor) {
        visitor.onGuard(this);
    }
}
