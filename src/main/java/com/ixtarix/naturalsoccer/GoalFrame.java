/*
 * Builds one goal end out of colliders and checks the ball against them each frame. The
 * constructor places two posts, a crossbar, four net walls (two sides, back, roof), a goal-line
 * sensor and four GoalNet objects. It puts them at y = 0 for UP_FIELD and at pitchLength for the
 * other side. handleCollisions tests the posts and crossbar first. Only while the ball is near or
 * past the goal line does it test the net walls and then the sensor. Each hit rewrites the ball
 * path through world.tweenBallPath and world.physics, and the scratch vectors position and
 * velocity carry the impact point and outgoing velocity from one collider to the next.
 */
package com.ixtarix.naturalsoccer;

/**
 * Encapsulates all logic for a single goal end (simulating solid goal posts, reflective nets, etc.).
 * Automatically instantiates both posts, and net collider walls that are needed for the boxed and totally
 * enclosed goal net. Also runs goal detection logic.
 */
public class GoalFrame {
    private final GameContext world;
    public final AttackDirection.Side side;
    /**
     * Points on the goal line in 2D: the goal's x centre, and the points goalAreaLength / 2 to
     * either side of it, without the 0.05 post margin.
     */
    public final Vector32 goalCenter, goalLeft, goalRight;
    private final GoalPost[] posts = new GoalPost[2];
    private final CrossbarCollider crossbar;
    private final NetWall[] netWalls = new NetWall[4];
    /**
     * Ids 0–3 are used at the UP_FIELD end and 4–7 at the other, so the two ends never share a
     * GoalNet id.
     */
    public final GoalNet[] nets = new GoalNet[4];

    private final GoalSensor goalSensor;
    /**
     * Scratch outputs filled by the colliders: position gets the impact point and velocity the
     * deflected velocity, and both are overwritten on each call.
     */
    private final Vector32 position = new Vector32();
    private final Vector32 velocity = new Vector32();

    public GoalFrame(GameContext context, AttackDirection.Side side) {
        world = context;
        this.side = side;

        // This is the x of the goal's centre, and the posts sit at it ± goalPostXOffset. For
        // example, goalAreaLength 7 gives an offset of 3.55, so the posts are 7.1 apart.
        final float rightGamePostPosition = context.config.goalWidth / 2;
        final float goalPostXOffset = ((context.config.goalAreaLength / 2) + 0.05f);
        // The crossbar and the net roof sit 0.05 above goalSize.
        final float crossbarZOffset = context.config.goalSize + 0.05f;
        // Net walls reach 0.16 in front of the goal line and 0.16 behind the back of the net,
        // which is the same distance isBehindGoalLine uses.
        final double postNetBuffer = 0.16;

        if (side.equals(AttackDirection.Side.UP_FIELD)) {
            posts[0] = new GoalPost(context,
                    new Vector32(rightGamePostPosition - goalPostXOffset, 0, 0));
            posts[1] = new GoalPost(context,
                    new Vector32(rightGamePostPosition + goalPostXOffset, 0, 0));
            crossbar = new CrossbarCollider(context,
                    new Vector32(rightGamePostPosition, 0, crossbarZOffset));

            // Side walls face inward: +x at the left post and −x at the right. Their NaN x bounds
            // leave the normal axis unchecked, because inRange accepts any value against a NaN
            // bound.
            netWalls[0] = new NetWall(context,
                    new Vector32(rightGamePostPosition - goalPostXOffset, 0, 0),
                    new Vector32(1, 0, 0),
                    new Vector32(Float.NaN, 0 - context.config.goalDepth - (float) postNetBuffer, 0),
                    new Vector32(Float.NaN, 0 + (float) postNetBuffer, crossbarZOffset));
            netWalls[1] = new NetWall(context,
                    new Vector32(rightGamePostPosition + goalPostXOffset, 0, 0),
                    new Vector32(-1, 0, 0),
                    new Vector32(Float.NaN, 0 - context.config.goalDepth - (float) postNetBuffer, 0),
                    new Vector32(Float.NaN, 0 + (float) postNetBuffer, crossbarZOffset));
            // The back wall sits at y = −goalDepth and faces the pitch. It spans between the posts
            // and up to the crossbar.
            netWalls[2] = new NetWall(context,
                    new Vector32(0, 0 - context.config.goalDepth, 0),
                    new Vector32(0, 1, 0),
                    new Vector32(rightGamePostPosition - goalPostXOffset, Float.NaN, 0),
                    new Vector32(rightGamePostPosition + goalPostXOffset, Float.NaN, crossbarZOffset));
            // The roof sits at crossbar height and faces down. Its box is widened by 0.16 in x and
            // y, so the ball is still caught over the roof's edges.
            netWalls[3] = new NetWall(context,
                    new Vector32(0, 0, crossbarZOffset),
                    new Vector32(0, 0, -1),
                    new Vector32(rightGamePostPosition - goalPostXOffset - (float) postNetBuffer, 0 - context.config.goalDepth - (float) postNetBuffer, Float.NaN),
                    new Vector32(rightGamePostPosition + goalPostXOffset + (float) postNetBuffer, 0 + (float) postNetBuffer, Float.NaN));
            // The sensor is anchored on the goal line, but GoalSensor moves its plane 0.21 behind
            // the line along the normal.
            goalSensor = new GoalSensor(context.config,
                    new Vector32(0, 0,0),
                    new Vector32(0, 1, 0),
                    new Vector32(rightGamePostPosition - goalPostXOffset, Float.NaN, 0),
                    new Vector32(rightGamePostPosition + goalPostXOffset, Float.NaN, crossbarZOffset));
            goalCenter = new Vector32(rightGamePostPosition, 0);
            goalLeft = new Vector32(rightGamePostPosition - context.config.goalAreaLength / 2, 0);
            goalRight = new Vector32(rightGamePostPosition + context.config.goalAreaLength / 2, 0);

            for (int i = 0; i < 4; i += 1) {
                nets[i] = new GoalNet(context.config, i, context.config.scale);
            }
        } else {
            // It stays 0, so the far goal line lies exactly at pitchLength.
            float goalFieldDistance = 0;
            posts[0] = new GoalPost(context,
                    new Vector32(rightGamePostPosition - goalPostXOffset, context.config.pitchLength - goalFieldDistance, 0));
            posts[1] = new GoalPost(context,
                    new Vector32(rightGamePostPosition + goalPostXOffset, context.config.pitchLength - goalFieldDistance, 0));
            crossbar = new CrossbarCollider(context,
                    new Vector32(rightGamePostPosition, context.config.pitchLength - goalFieldDistance, crossbarZOffset));

            // These mirror the UP_FIELD walls. Depth now runs from pitchLength − 0.16 to
            // pitchLength + goalDepth + 0.16, and the y normals flip sign.
            netWalls[0] = new NetWall(context,
                    new Vector32(rightGamePostPosition - goalPostXOffset, 0, 0),
                    new Vector32(1, 0, 0),
                    new Vector32(Float.NaN, context.config.pitchLength - goalFieldDistance - (float) postNetBuffer, 0),
                    new Vector32(Float.NaN, context.config.pitchLength - goalFieldDistance + context.config.goalDepth + (float) postNetBuffer, crossbarZOffset));
            netWalls[1] = new NetWall(context,
                    new Vector32(rightGamePostPosition + goalPostXOffset, 0, 0),
                    new Vector32(-1, 0, 0),
                    new Vector32(Float.NaN, context.config.pitchLength - goalFieldDistance - (float) postNetBuffer, 0),
                    new Vector32(Float.NaN, context.config.pitchLength - goalFieldDistance + context.config.goalDepth + (float) postNetBuffer, crossbarZOffset));
            netWalls[2] = new NetWall(context,
                    new Vector32(0, context.config.pitchLength - goalFieldDistance + context.config.goalDepth, 0),
                    new Vector32(0, -1, 0),
                    new Vector32(rightGamePostPosition - goalPostXOffset, Float.NaN, 0),
                    new Vector32(rightGamePostPosition + goalPostXOffset, Float.NaN, crossbarZOffset));
            netWalls[3] = new NetWall(context,
                    new Vector32(0, 0, crossbarZOffset),
                    new Vector32(0, 0, -1),
                    new Vector32(rightGamePostPosition - goalPostXOffset - (float) postNetBuffer, context.config.pitchLength - goalFieldDistance - (float) postNetBuffer, Float.NaN),
                    new Vector32(rightGamePostPosition + goalPostXOffset + (float) postNetBuffer, context.config.pitchLength - goalFieldDistance + context.config.goalDepth + (float) postNetBuffer, Float.NaN));
            goalSensor = new GoalSensor(context.config,
                    new Vector32(0, context.config.pitchLength - goalFieldDistance, 0),
                    new Vector32(0, -1, 0),
                    new Vector32(rightGamePostPosition - goalPostXOffset, Float.NaN, 0),
                    new Vector32(rightGamePostPosition + goalPostXOffset, Float.NaN, crossbarZOffset));
            goalCenter = new Vector32(rightGamePostPosition, context.config.pitchLength - goalFieldDistance);
            goalLeft = new Vector32(rightGamePostPosition - context.config.goalAreaLength / 2, context.config.pitchLength - goalFieldDistance);
            goalRight = new Vector32(rightGamePostPosition + context.config.goalAreaLength / 2, context.config.pitchLength - goalFieldDistance);

            for (int i = 0; i < 4; i += 1) {
                nets[i] = new GoalNet(context.config, 4 + i, context.config.scale);
            }
        }
    }

    /**
     * It returns true when a post, the crossbar or a net wall changed the ball's path; a detected
     * goal alone does not set it.
     */
    public boolean handleCollisions() {
        // The outgoing velocity starts as the current physics end vector, and each collider that
        // hits overwrites it.
        velocity.copyFrom(world.physics.getEnd());
        boolean ballHit = false;
        // see if ball collides with any posts
        for (GoalPost p : posts) {
            // Both posts are tested even after a hit, so a second hit in the same frame tweens
            // again from the newest position and velocity.
            if (p.collideWithPost(world.position, world.physics.getStart(), position, velocity)) {
                resolveHit();
                ballHit = true;
            }
        }

        if (crossbar.collideWithPost(world.position, world.physics.getStart(), position, velocity)) {
            resolveHit();
            ballHit = true;
        }

        boolean ballBehindLine = isBehindGoalLine(world.physics.getStart());

        // Net walls and the sensor are checked only when the start point or the current position
        // is within 0.16 of the goal line or beyond it.
        if (ballBehindLine || isBehindGoalLine(world.position)) {
            // must copy since it can be modified in the subloop
            Vector32 prevPos = Vectors.obtainCopy(world.physics.getStart());

            // ignore net walls once this goal has registered the ball
            if (world.penaltyArea.lastFrame != this) {
                // Walls run in array order, and each later wall starts from the previous impact
                // point, so a side wall and then the roof can both deflect the ball in one frame.
                for (NetWall w : netWalls) {
                    if (w.deflectBall(world.position, prevPos, position, velocity)) {

                        // Handles a ball resting on the roof: near the goal line and below 0.1
                        // speed, it is pushed toward the pitch at speed 0.5 so it cannot
                        // stay there.
                        if (w.isAboveTop()) {
                            // fix ball on top of net
                            double distToGoalY = Math.abs(position.y - goalCenter.y);
                            if (distToGoalY < 0.21f * 1.1 && world.physics.getEnd().lengthSquared() < 0.1 * 0.1) {
                                velocity.set2D(0.f, -side.sign * 0.5f);
                                Reporter.getInstance().log("Resoliving 'ball on top net' issue.");
                            }
                        }

                        // A squared length above 4 means a speed above 2, so soft touches on the
                        // net make no sound.
                        if (velocity.lengthSquared() > 4) {
                            world.referee.playSound(AudioController.SoundEvent.HIT_NET, 1.f);
                        }
                        // For an end vector of length 1 or less, delta stays 0. Otherwise delta is
                        // position·start divided by that length. For example, a length of 2 and a
                        // dot product of 3 give a delta of 1.5.
                        float dt = world.physics.getEnd().length();
                        float delta = dt > 1.f ? position.dot(world.physics.getStart()) / dt : 0.f;

                        world.tweenBallPath(position, velocity, delta);
                        world.physics.setLength(0.5f);
                        // A net deflection also resets the timing; resolveHit does not.
                        world.timing.reset();
                        ballHit = true;
                        // next collider starts from the impact point
                        prevPos.copyFrom(position);
                    }
                }
            }

            if (goalSensor.isGoal(world.position, world.physics.getStart(), position, velocity)) {
                // Once lastFrame is this frame, the net-wall loop above is skipped on later calls.
                world.penaltyArea.lastFrame = this;
                // Sound and onGoal run only when the rules allow the goal: not during a goal's
                // celebration, and in the shoot-out only from the kick being taken; lastTouch is
                // set either way.
                if (world.ballState != world.states.keeperState && (world.strategy.getHalf() != Half.PENALTY_SHOOTOUT
                        || world.ballState == world.states.shootoutState)) {
                    world.referee.playSound(AudioController.SoundEvent.GOAL, 1.f);
                    Vector32 ballFlight = Vectors.obtain();
                    // The length of the difference between ballSpot and the crossing point is
                    // passed on as the shot distance.
                    Vector32.subtractReversed(ballFlight, world.timing.ballSpot, position);
                    // The opponent of the team that getTeamFor returns for this goal is passed
                    // along with the last ball holder.
                    world.resolveShot(world.timing.getLastBallHolder(), null, world.players.getTeamFor(this).opponent,
                            world.timing.ballSpot, ballFlight.length());
                }
            }
        }

        return ballHit;
    }

    /**
     * It uses the same delta rule as the net-wall branch, except that it divides by the deflected
     * velocity's length and not the pre-hit end vector's.
     */
    protected void resolveHit() {
        float dt = velocity.length();
        float delta = dt > 1.f ? position.dot(world.physics.getStart()) / dt : 0.f;

        world.tweenBallPath(position, velocity, delta);
        world.physics.setLength(0.5f);
    }

    /**
     * A band 0.16 in front of the line counts as behind it. For example, with pitchLength 100 the
     * far end returns true from y = 99.84.
     */
    boolean isBehindGoalLine(Vector32 pos) {
        boolean isBehindGoalLine = true;
        if (side == AttackDirection.Side.UP_FIELD) {
            isBehindGoalLine = pos.y <= 0.16f;
        } else {
            isBehindGoalLine = pos.y >= world.config.pitchLength - 0.16f;
        }
        return isBehindGoalLine;
    }

    /**
     * Each wall checks the ball's start point on its own and may move the ball; the return values
     * are ignored.
     */
    public void updateNetWalls() {
        for (NetWall w : netWalls) {
            w.pushBallOut();
        }
    }

    /**
     * Resets all four GoalNet objects of this end.
     */
    public void updateNets() {
        for (GoalNet n : nets) {
            n.reset();
        }
    }

    /**
     * The side parameter hides the field of the same name and is passed on unchanged to each net.
     */
    public void notifyNets(AudioController audio, Vector32 start, Vector32 impact, AttackDirection.Side side) {
        for (GoalNet n : nets) {
            n.updateCollision(audio, start, impact, side);
        }
    }
}
