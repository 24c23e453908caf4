package com.ixtarix.naturalsoccer;

public class InterceptState extends Behavior {

    public final Vector32 target = new Vector32();
    private float timeLeft;

    public InterceptState(GameContext game, Player2 actor) {
        super(game, actor);
    }


    public Behavior start(Vector32 point) {
        super.onEnter();
        target.set(point);
        // The timeout only counts down while the active team lacks possession.
        timeLeft = 1 + actor.reach * 0.5f;
        // Called once here so the player snaps to the target on the frame the action starts.
        update();
        return this;
    }


    @Override
    public void update() {
        actor.position().set(target);
        actor.velocity().zero();
    }

    @Override
    public void accept(PlayerBehavior visitor) {
        float radius = actor.getMaxSpeed();
        if (!actor.isReceiving() && game.getBallPosition().z < radius &&
                (actor.position().distanceSquaredTo(game.getBallPosition()) <= 0.5625f ||
                        actor.position().distanceFromLine(game.goal, game.getBallPosition()) <= 0.25f)) {
            // parry: reflect the ball away from the goal
            Vector32 pos = Vectors.copy(actor.position());
            pos.y = actor.getMaxSpeed();
            Vector32 normal = Vectors.obtain();
            Vector32.subtract(normal, pos, game.goal).normalize();
            Vector32 velocity = Vectors.copy(game.ball.position());
            // Reflection strength is random between 1.2 and 1.7.
            Plane.reflect(normal, velocity, (float) (1.2f + Math.random() * 0.5));
            game.kickBall(velocity);
            game.goalkeeping.recordParry(actor);
            actor.receiveBall(1, Player2.ReceptionState.FULL);
            // Possession is cleared after the parry so the rebound is a loose ball.
            game.resetBallPossession();
            game.statistics.record();
            game.audio.playSound(AudioController.SoundEvent.GOALIE_PARRY, 1);
            game.ball.dampen(0.5f);
        }
        if (game.possession != game.match.activeTeam) {
            timeLeft -= game.deltaTime;
            if (timeLeft < 0) {
                actor.setAction(actor.reception.cycle);
            }
        }
    }
}
