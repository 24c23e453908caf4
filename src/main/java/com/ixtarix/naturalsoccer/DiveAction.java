/*
 * Runs a dive as a Behavior. startDive stores the dive vector and enters the state. Each update
 * then drops the actor's start height as in free fall until it reaches -1.85, shrinks the actor's
 * end vector, and finally raises the actor back to height zero and switches to reception.cycle.
 */
package com.ixtarix.naturalsoccer;

public class DiveAction extends Behavior {
    public final Vector32 diveVector = new Vector32();
    public DiveState state;
    public float diveTime;

    public DiveAction(GameContext context, PlayerBody owner) {
        super(context, owner);
    }

    public Behavior startDive(Vector32 vector) {
        diveVector.copyFrom(vector);
        super.onEnter();
        state = DiveState.DIVING;
        diveTime = 0f;
        return this;
    }

    @Override
    public void update() {
        float gravity = 9.81F * game.config.gravityScale;
        // Free fall from rest: with gravityScale 1, after 0.5 s the height is -9.81*0.25/2 ≈
        // -1.23, so diveTime ≈ 0.66; the -1.85 floor is passed near 0.61 s.
        float height = 0.0F * actor.actionTime - gravity * actor.actionTime * actor.actionTime / 2.0F;
        if (height > -1.85F) {
            actor.getEnd().copyFrom(diveVector);
            actor.getStart().z = height;
            state = DiveState.DIVING;
            diveTime = -height / 1.85F;
        } else {
            if (actor.getEnd().lengthSquared() > 0.5F) {
                // Shrinks the end vector to 1% per second of game time, whatever the frame rate.
                actor.getEnd().scale((float)Math.pow(0.01, game.delta));
            } else {
                actor.getEnd().setZero();
                actor.getStart().z += 3.0F * game.delta;
                if (actor.getStart().z > 0.0F) {
                    actor.setAction(actor.reception.cycle);
                    actor.getStart().z = 0.0F;
                }

                state = DiveState.STANDING_UP;
            }

        }
    }

    @Override
    public void accept(PlayerBehavior controller) {
        controller.onDiveAction(this);
    }

    public void applyGravity(boolean down) {
        // Per second, x grows 1.9 times when down and falls to a tenth otherwise.
        float velocity = (float)Math.pow(down ? 1.9F : 0.1F, game.delta);
        diveVector.x *= velocity;
    }

    public static enum DiveState {
        DIVING,
        STANDING_UP
    }
}
