/*
 * Drives a shot in two timed stages. In the wind-up, the timer counts up to 0.4. Charging then
 * restarts the timer, decays the end vector's scale over 0.33 s and ends after 0.83 s. While the
 * shot is ready and the game is stopped, a close, low ball aborts it. An opponent inside the
 * collision radius instead marks it contested, triggers a foul check and gets pushed.
 */
package com.ixtarix.naturalsoccer;

public class ShootState extends Behavior {

    public float timer;

    public boolean aborted;
    public boolean contested;
    private boolean charging;

    public ShootState(GameContext game, PlayerBody actor) {
        super(game, actor);
    }


    public Behavior start(float flight) {
        super.onEnter();
        // A higher flight starts the timer lower and so lengthens the wind-up; flight 1 waits the
        // full 0.4 s, while flight 0 starts at 0.4 and begins charging one update later.
        timer = (1 - flight) * 0.4f;
        charging = false;
        contested = false;
        aborted = false;
        return this;
    }

    @Override
    public void update() {
        actor.receiveBall(0.1f, PlayerBody.ReceptionState.NO_BALL_RECEIVING);
        float factor = 1;
        timer += game.delta;
        if (!charging) {
            if (timer > 0.4f) charge();
        }
        else if (timer > 0.83000004f) {
            actor.setAction(actor.reception.cycle);
            return;
        } else {
            // The factor is 1 at timer 0 and 0.5 at 0.165, then stays at 0.001 from 0.33 s until
            // 0.83 s.
            factor = Math.max((0.33f - timer) / 0.33f, 0.001f);
        }
        actor.getEnd().setLength(factor * 1.4f * actor.rightKinematics.acceleration);
        if (isReady() && game.isStopped()) {
            // A ball whose end z is below 0.74 and whose squared distance is under 1.69 (1.3
            // squared) aborts the shot.
            if (game.physics.getEnd().z < 0.74f && actor.ballDistSq < 1.69f) {
                aborted = true;
                return;
            }
            float range = game.config.collisionRadius;
            for (PlayerBody opponent: actor.team.opponent.allBodies) {
                if (actor.getStart().distanceSquared(opponent.getStart()) < range * range &&
                        opponent.action != opponent.reception.dive) {
                    contested = true;
                    boolean success = game.planner.checkFoul(actor, opponent);
                    // The volume is 0.6 when the foul check returns true and 0.7 otherwise.
                    game.referee.playSound(AudioController.SoundEvent.AUDIENCE_BOO, success ? 0.6f : 0.7f);
                    if (!opponent.isHuman) {
                        opponent.getEnd().addScaled(actor.getEnd(), 0.2f);
                        // A non-human opponent takes a fifth of the shooter's end vector and dives
                        // with a time between 1 and 3. A human opponent takes half the vector and
                        // keeps its behavior.
                        opponent.setAction(opponent.reception.dive.start((float) (1 + Math.random() * 2)));
                    } else {
                        opponent.getEnd().addScaled(actor.getEnd(), 0.5f);
                    }
                    // Only the first opponent found in range is handled on each update.
                    return;
                }
            }
        }

    }

    public boolean isReady() {
        // Ready means the shot is neither aborted nor contested, and it is still winding up or
        // less than 0.33 s into charging.
        return !aborted && !contested && (!charging || timer < 0.33f);
    }

    @Override
    public void accept(PlayerBehavior visitor) {
        visitor.handleShoot(this);
    }

    public void charge() {
        // This guard keeps a repeated call from restarting the charge timer.
        if (charging) return;
        charging = true;
        timer = 0;
    }
}
