/*
 * Pins the actor at a target point by copying it into the start vector and zeroing the end vector
 * on every update. The accept method holds the reaction logic. When the ball is low and near the
 * actor, or near the line from the opposite side's goal center to the ball, the actor reflects the
 * ball. While no teammate holds the ball, a time budget counts down until the actor returns to
 * cycle.
 */
package com.ixtarix.naturalsoccer;

public class InterceptState extends Behavior {

    public final Vector32 target = new Vector32();
    private float timeLeft;

    public InterceptState(GameContext game, PlayerBody actor) {
        super(game, actor);
    }


    public Behavior start(Vector32 point) {
        super.onEnter();
        target.copyFrom(point);
        // The budget grows with wanderY; for example, wanderY 0.4 gives 1.2 s.
        timeLeft = 1 + actor.wanderY * 0.5f;
        // Calling update here places the actor at the target as soon as the behavior starts,
        // without waiting for the next step.
        update();
        return this;
    }


    @Override
    public void update() {
        actor.getStart().copyFrom(target);
        actor.getEnd().setZero();
    }

    @Override
    public void accept(PlayerBehavior visitor) {
        float radius = actor.getMaxSpeed();
        // A parry needs the actor not receiving and the ball's z below the actor's max speed. The
        // ball must also be within 0.75 of the actor (0.5625 is 0.75 squared) or the actor within
        // 0.25 of the goal-to-ball segment.
        if (!actor.isReceiving() && game.getBallPosition().z < radius &&
                (actor.getStart().distanceSquared(game.getBallPosition()) <= 0.5625f ||
                        actor.getStart().distanceToSegment(game.penaltyArea.goalFor(actor.team.side.opposite()).goalCenter, game.getBallPosition()) <= 0.25f)) {
            // parry: reflect the ball away from the goal
            Vector32 pos = Vectors.obtainCopy(actor.getStart());
            pos.y = actor.getMaxSpeed();
            Vector32 normal = Vectors.obtain();
            Vector32.subtractReversed(normal, pos, game.penaltyArea.goalFor(actor.team.side.opposite()).goalCenter).normalize();
            Vector32 velocity = Vectors.obtainCopy(game.physics.getStart());
            // The third argument is drawn from 1.2 up to, but not including, 1.7, so each parry
            // varies.
            Plane.resolveCollision(normal, velocity, (float) (1.2f + Math.random() * 0.5));
            game.moveBallTo(velocity);
            game.tactics.recordShot(actor.team.opponent);
            actor.receiveBall(1, PlayerBody.ReceptionState.FULL);
            // After the parry, no one owns the ball.
            game.timing.changeBallOwner(null, 0f);
            game.contacts.onTouch(actor);
            game.referee.playSound(AudioController.SoundEvent.GOALIE_PARRY, 1);
            game.physics.setLength(0.5f);
        }
        // The budget runs down only while the ball is free or held by the other team, so a
        // teammate's possession pauses it.
        if (game.timing.holder == null || game.timing.holder.team != actor.team) {
            timeLeft -= game.delta;
            if (timeLeft < 0) {
                actor.setAction(actor.reception.cycle);
            }
        }
    }
}
