/*
 * Launches the actor vertically. The start method records the left foot vector's length and zeroes
 * the end vector; update then follows a ballistic height curve until it reaches zero, which
 * returns the actor to cycle.
 */
package com.ixtarix.naturalsoccer;

public class LaunchState extends Behavior {

    public float launchSpeed;
    public float flightProgress;

    public LaunchState(GameContext game, PlayerBody actor) {
        super(game, actor);
    }


    public Behavior start() {
        super.onEnter();
        launchSpeed = actor.leftFootVector.length();
        actor.getEnd().setZero();
        return this;
    }


    @Override
    public void update() {
        // The height is jumpVelocity·t − 14.715·t²/2. For example, jumpVelocity 5 returns to zero
        // at t = 2·5/14.715, about 0.68 s.
        float height = game.config.jumpVelocity * actor.actionTime
                - 14.715f * actor.actionTime * actor.actionTime / 2;

        if (height > 0) {
            actor.getStart().z = height;
            // This fraction of jumpDuration is not capped, so it can exceed 1 if the flight lasts
            // longer than jumpDuration.
            flightProgress = actor.actionTime / game.config.jumpDuration;
        } else {
            actor.setAction(actor.reception.cycle);
            actor.getStart().z = 0;
        }
    }

    @Override
    public void accept(PlayerBehavior visitor) {
        visitor.onLaunch(this);
    }
}
