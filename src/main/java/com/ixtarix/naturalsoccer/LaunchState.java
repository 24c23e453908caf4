package com.ixtarix.naturalsoccer;

public class LaunchState extends Behavior {

    public float launchSpeed;
    public float flightProgress;

    public LaunchState(GameContext game, Player2 actor) {
        super(game, actor);
    }


    public Behavior start() {
        super.onEnter();
        launchSpeed = actor.leftFootVector.length();
        actor.velocity().zero();
        return this;
    }


    @Override
    public void update() {
        // Ballistic height v*t - g*t^2/2 with g = 14.715; the flight ends once this is no longer
        // positive.
        float height = game.settings.LAUNCH_VELOCITY * actor.airTime
                - 14.715f * actor.airTime * actor.airTime / 2;

        if (height > 0) {
            actor.position().z = height;
            // Progress can pass 1 if LAUNCH_AIR_RANGE is shorter than the actual flight time.
            flightProgress = actor.airTime / game.settings.LAUNCH_AIR_RANGE;
        } else {
            actor.setAction(actor.reception.cycle);
            actor.position().z = 0;
        }
    }

    @Override
    public void accept(PlayerBehavior visitor) {
        visitor.onEventLaunch(this);
    }
}
