/*
 * Runs a dive in three phases driven by elapsed game time. The start vector's z first drops over
 * 0.2 s to -1.295 (-1.85 × 0.7) and then holds for duration plus 0.5 s. It rises back to 0 over a
 * further 0.5 s, after which the actor returns to cycle. While the dive runs, the end vector's
 * length is scaled by a factor that decays over the first 0.5 s after triggering.
 */
package com.ixtarix.naturalsoccer;

public class DiveState extends Behavior {

    public float elapsed;
    private boolean triggered;
    public float startValue;
    private float duration;

    public DiveState(GameContext game, PlayerBody actor) {
        super(game, actor);
    }


    /**
     *
     * @param time Reference time the dive duration is derived from.
     */
    public Behavior start(float time) {
        super.onEnter();
        elapsed = 0;
        triggered = false;
        // This works out to time minus 0.2. For example, time 2 gives 1.8, so the dive ends 2.8 s
        // after triggering.
        duration = time - 0.2f - 0.5f + 0.5f;
        startValue = actor.getEnd().length();
        return this;
    }

    public void update() {
        float factor = 1;
        actor.receiveBall(0.1f, PlayerBody.ReceptionState.FULL);
        elapsed += game.delta;
        if (!triggered) {
            actor.getStart().z = -1.85f *
                    Math.min(0.7f, (elapsed / 0.2f) * 0.7f);
            if (elapsed > 0.2f) {
                triggered = true;
                // Resetting elapsed here makes every later test measure time from the trigger, not
                // from start.
                elapsed = 0;
            }
        } else if (elapsed > duration + 0.5f + 0.5f) {
            actor.setAction(actor.reception.cycle);
            actor.receiveBall(0.5f, PlayerBody.ReceptionState.FULL);
            actor.getStart().z = 0;
            return;
        } else {
            // The factor is 1 at trigger, 0.5 at 0.25 s, and stays at its 0.001 floor after 0.5 s.
            factor = Math.max((0.5f - elapsed) / 0.5f, 0.001f);
            actor.getStart().z = (1- Math.max(0, (elapsed - duration - 0.5f) / 0.5f)) *
                    -1.85f * 0.7f;
        }
        // The factor is squared, so at 0.25 s the length is a quarter of the acceleration; during
        // the lowering phase the factor stays 1.
        actor.getEnd().setLength(factor * factor  * actor.rightKinematics.acceleration);
    }

    public void accept(PlayerBehavior visitor) { visitor.onTackle(this); }

    /**
     * Clears the dive duration.
     */
    public void reset() { duration = 0; }
    /**
     * This becomes true when the hold ends, 0.5 s before update switches to cycle.
     */
    public boolean isFinished() { return triggered && elapsed > duration + 0.5f; }

    /** Elapsed time before the dive is triggered, NaN afterwards. */
    public float getElapsed() { return !triggered ? elapsed : Float.NaN; }

}
