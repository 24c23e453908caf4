/*
 * AI for a team's ball carrier and its support players. handleShoot kicks a near, low ball toward
 * goal, to the frontmost teammate, or forward. handleCycle is the main decision. The lead body
 * picks between a shot at a free aim point, a pass, a clearance, a dribble or a move. The reserved
 * body tries to cut into the ball's path, and the rest mark, chase or go home. Every kick follows
 * one sequence: moveBallTo, blockBallReceivers, receiveBall, setLength, changeBallOwner, a shoot
 * sound, then maybeWhistle. passThreshold keeps its value across cycles.
 */
package com.ixtarix.naturalsoccer;

/**
 * The AI for shooting the ball.
 *
 */
public class ShootingAction extends AttackingAction {

    /**
     * When true, the reserved body skips its move-into-position step in handleCycle.
     */
    public boolean passBlocked = false;
    /**
     * Compared with goalDistY / 25 to decide when to shoot or pass. It is set to -1 while far from
     * goal against an AI leader, then re-rolled as 0.1 + 0.9 × r² in [0.1, 1); r = 0.5 gives
     * 0.325, which triggers within 8.125 units of the goal line.
     */
    private float passThreshold = (float) Math.random();

    public ShootingAction(GameContext context) {
        super(context, (byte) -1);
    }

    @Override
    public void handleJump(JumpState jump) {
    }

    @Override
    public void handleShoot(ShootState shoot) {
        // A tackleable player charges the shot instead of kicking at once.
        if (player.isTackleable()) {
            shoot.charge();
            return;
        }
        // Kicks only when shouldChase allows it and the ball is within 1.3 units (1.69 = 1.3²) and
        // lower than 0.74.
        if (shouldChase(false) && player.ballDistSq < 1.69f) {
            if (game.physics.getStart().z < 0.74f) {
                Vector32 kickVector = Vectors.obtain();
                // Within an eighth of the pitch length of goal, the kick vector is the offset
                // between ball and goal centre.
                if (getDistanceToGoal() < game.config.pitchLength / 8f) {
                    Vector32.subtractReversed(kickVector, game.physics.getStart(), game.penaltyArea.goalFor(player.team.side).goalCenter);
                } else {
                    // try to set up a finish
                    PlayerBody receiver = player.team.getFrontmostOutfieldBody();
                    // A teammate counts as receiver only within 15 units of the ball (225 = 15²).
                    if (receiver != null && receiver != player && receiver.ballDistSq < 225f) {
                        Vector32.subtractReversed(kickVector, game.physics.getStart(), receiver.getStart());
                    } else {
                        // pass forward and swivel ball wrt momentum vector:
                        kickVector.copyFrom(player.getEnd());
                        // Forces the y part toward the team's attacking sign, so the kick never
                        // goes backwards along y.
                        kickVector.y = Math.abs(kickVector.y) * player.team.side.sign;
                    }
                }
                // zVelFactor is 1 when the kick lies along the player's end vector and 0 when
                // opposite; at a right angle it is 0.5, and the kick is turned by that factor
                // times 1.1 × the end vector's length.
                double zVelFactor = 1d - Math.abs(player.getEnd().signedAngle(kickVector)) / Math.PI;
                kickVector.rotate((float) zVelFactor * (player.getEnd().length() * 1.1f));
                kickVector.z = 2f;
                applyRandomSpread(kickVector, 2f, 2f, 2f);
                game.moveBallTo(kickVector);
                game.blockBallReceivers();
                player.receiveBall(0.5f, PlayerBody.ReceptionState.FULL);
                game.physics.setLength(0.1f);
                game.timing.changeBallOwner(player, 0f);

                game.referee.playSound(AudioController.SoundEvent.SHOOT, 1);
                // Records when and where the ball was kicked.
                game.timing.holdStart = game.time;
                game.timing.ballSpot.copyFrom(game.physics.getStart());
                maybeWhistle(player, false);
            }
        }
    }

    @Override
    public void handleCycle(CycleState cycle) {
        // The player in the team's selected slot only gets a role from the role assigner.
        if (player.playerNumber == player.team.selectedSlot) {
            player.team.roleAssigner.assignTo(player);
        } else {
            boolean acted = false;
            if (player.canReceive()) {
                // Only the team's lead body, when shouldChase(true) holds, makes the ball
                // decisions; with a set piece pending it falls through to the role assigner below.
                if (shouldChase(true) && player == player.team.getLeadBody()) {
                    if (!player.team.hasSetPiece()) {
                        game.timing.changeBallOwner(player, 0.3f);
                        PlayerBody leader = player.team.opponent.slots[0];
                        Vector32 toTarget = Vectors.obtain();

                        // first pass candidate that is allowed by the settings or lies ahead of the player's run
                        PlayerBody passTarget = null;
                        for (PlayerBody candidate : player.team.slots) {
                            Vector32.subtractReversed(toTarget, game.getBallPosition(), candidate.getStart());
                            // With passFreedom under 0.5 the first slot is taken regardless of
                            // angle; otherwise a candidate must lie within 90° of the player's end
                            // vector.
                            if (game.config.passFreedom < 0.5 || Math.abs(player.getEnd().signedAngle(toTarget)) < Math.PI / 2) {
                                passTarget = candidate;
                                break;
                            }
                        }
                        // Drops the target when it is more than a third of the pitch length behind
                        // the player in the attacking direction.
                        if (passTarget != null
                                && (player.getStart().y - passTarget.getStart().y) * player.team.side.sign > game.config.pitchLength / 3f) {
                            passTarget = null;
                        }

                        boolean ballSlow = game.physics.getEnd().lengthSquared() < 400f;
                        // canAct needs confidence above 0.5 - cpuLevelPosition, a ball speed under
                        // 20 (400 = 20²), and no remaining cooldown; with cpuLevelPosition 0.2
                        // confidence must exceed 0.3.
                        boolean canAct = player.rightKinematics.confidence > 0.5 - game.config.cpuLevelPosition & ballSlow & game.timing.cooldown <= 0f;

                        GoalFrame goal = game.penaltyArea.goalFor(player.team.side);
                        float goalDistY = Math.abs(goal.goalCenter.y - game.getBallPosition().y);
                        // The negated comparison also treats a NaN distance as far. Far from goal
                        // against an AI leader, the threshold is reset and no shot or pass is
                        // planned in this branch.
                        if (!(goalDistY < 25f) && !leader.isHuman) {
                            passThreshold = -1f;
                            acted = false;
                        } else {
                            if (passThreshold < 0f) {
                                passThreshold = (float) Math.random();
                                passThreshold *= passThreshold;
                                passThreshold = 0.1f + 0.9f * passThreshold;
                            }
                            // Closeness of the opposing leader triggers the decision at 8 units
                            // for a human leader and at 3 units otherwise.
                            float closeRange = leader.isHuman ? 64f : 9f;
                            if (goalDistY / 25f < passThreshold || leader.ballDistSq < closeRange) {
                                Vector32 goalCenter = goal.goalCenter;
                                Vector32 target = Vectors.obtainCopy(goalCenter);
                                boolean shoot;
                                // With the ball within half the goal area's length of the goal
                                // centre in x, the shot is taken without the angle test.
                                if (Math.abs(game.physics.getStart().x - goal.goalCenter.x) <= game.config.goalAreaLength / 2f) {
                                    shoot = true;
                                } else {
                                    // angle towards the nearer goal post
                                    float centerX = target.x;
                                    float halfGoal = game.config.goalAreaLength / 2f;
                                    target.x = (game.physics.getStart().x < game.config.pitchCenter.x ? -1 : 1) * halfGoal + centerX;
                                    target.subtract(game.getBallPosition());
                                    float angle = (float) Math.atan(Math.abs(target.y) / Math.abs(target.x));
                                    // Steeper than 45° always shoots; otherwise the chance is
                                    // angle / 90°, so a 30° angle shoots one time in three.
                                    shoot = angle > Math.toRadians(45.0) || angle > Math.PI / 2 * Math.random();
                                }
                                if (shoot) {
                                    target.setZero();
                                    float goalY = goalCenter.y;
                                    float facing = goal.side.sign;
                                    float depth;
                                    if (MathUtil.isInRange(game.physics.getStart().x, game.config.pitchCenter.x - game.config.goalAreaLength,
                                            game.config.pitchCenter.x + game.config.goalAreaLength)) {
                                        depth = game.config.goalDepth;
                                    } else {
                                        depth = 0.16f * 2f;
                                    }
                                    // The aim point sits depth + 0.21 past the goal line in the
                                    // goal's facing direction; depth is goalDepth near the centre
                                    // in x, else 0.32.
                                    target.y = (depth + 0.21f) * facing + goalY;
                                    float aimSpread = game.config.goalAreaLength * 2.1f;
                                    // Off-centre aim points are tried first on the side given by
                                    // the opposing first body's x relative to goalWidth / 2.
                                    float side = player.team.opponent.getFirstBody().getStart().x < game.config.goalWidth / 2f ? 1f : -1f;

                                    // try aim points off the goal center, from the outside in, until one is free
                                    int step = 2;
                                    float stepWidth = game.config.goalAreaLength / 2f / 3;
                                    // Tries offsets of 2 and then 1 stepWidth, each on the
                                    // preferred side and then the other. With goalAreaLength 18
                                    // that is +6, -6, +3, -3 from goalWidth / 2; a free line
                                    // leaves step above zero.
                                    for (; step > 0; step--) {
                                        float shift = step * stepWidth * side;
                                        target.x = game.config.goalWidth / 2f + shift;
                                        if (!game.timing.isLineBlocked(game.getBallPosition(), target, game.ballFinder.bodies, player)) {
                                            break;
                                        }
                                        target.x = game.config.goalWidth / 2f - shift;
                                        if (!game.timing.isLineBlocked(game.getBallPosition(), target, game.ballFinder.bodies, player)) {
                                            break;
                                        }
                                    }
                                    // If all four offsets are blocked, the centre is tried, and
                                    // step = 1 marks success.
                                    if (step == 0) {
                                        target.x = game.config.goalWidth / 2f;
                                        if (!game.timing.isLineBlocked(game.getBallPosition(), target, game.ballFinder.bodies, player)) {
                                            step = 1;
                                        }
                                    }
                                    if (step > 0) {
                                        // The aim point becomes an offset from the ball before
                                        // aimKick and the kick.
                                        target.subtract(game.physics.getStart());
                                        aimKick(target);
                                        game.moveBallTo(target);
                                        game.blockBallReceivers();
                                        player.receiveBall(0.5f, PlayerBody.ReceptionState.FULL);
                                        game.physics.setLength(0.1f);
                                        game.timing.changeBallOwner(player, 0.3f);
                                        game.referee.playSound(AudioController.SoundEvent.SHOOT, 1);
                                        game.timing.holdStart = game.time;
                                        game.timing.ballSpot.copyFrom(game.physics.getStart());
                                        maybeWhistle(player, false);
                                        acted = true;
                                    } else {
                                        acted = false;
                                    }
                                } else if (canAct) {
                                    // Passes only to a target between 2 and 15 units from the
                                    // ball, always when the ball is not contested, else with a 70%
                                    // chance. If the pass is not made, the ball is cleared.
                                    if (passTarget != null && passTarget.ballDistSq > 4f && passTarget.ballDistSq < 225f
                                            && (!game.timing.isContested() || Math.random() > 0.3f)) {
                                        acted = passTo(player, passTarget, false, game.config.passAccuracy, 0.7f + game.config.cpuLevelPosition * 0.3f);
                                        // Called after each pass attempt, whether or not passTo
                                        // reported success.
                                        boostKickPower();
                                    }
                                    if (!acted) {
                                        clearBall();
                                        acted = true;
                                    }
                                }
                            }
                        }

                        // Second pass chance: && binds tighter than ||, so it needs the leader
                        // within 4 units, or the player over 5 units from the ball with patience
                        // above 0.75. The target must also be over 5 units away and canAct must
                        // hold.
                        if (!acted && passTarget != null
                                && (leader.ballDistSq < 16f || player.ballDistance() > 5f && game.config.patience > 0.75f)
                                && passTarget.ballDistSq > 25f && canAct) {
                            acted = passTo(player, passTarget, false, game.config.passAccuracy, 0.7f + game.config.cpuLevelPosition * 0.3f);
                            boostKickPower();
                        }
                        // When the ball is contested and nothing else happened, it is cleared.
                        if (!acted && game.timing.isContested() && canAct) {
                            clearBall();
                            acted = true;
                        }

                        boolean done = acted || isWaitingForPass();
                        // Dribbling starts only within 0.75 units of the ball (0.5625 = 0.75²).
                        if (!done && player.ballDistSq < 0.5625f) {
                            float speed = player.rightKinematics.cruiseSpeed;
                            Vector32 direction = Vectors.obtain();
                            if (game.physics.getStart().distanceToSegment(leader.getStart(), goal.goalCenter) < 64f) {
                                // the leader stands between ball and goal: dribble around him
                                Vector32 dodge = Vectors.obtainCopy(leader.getStart());
                                // The dodge point is 4 units from the leader on the ball's side in
                                // x, plus random jitter; the run then gets a fixed forward y of 2
                                // × side sign.
                                dodge.x = (leader.getStart().x > game.physics.getStart().x ? -1f : 1f) * 4f + MathUtil.randomGaussianBounded(1f)
                                        + dodge.x;
                                Vector32.subtractReversed(direction, game.physics.getStart(), dodge);
                                direction.y = player.team.side.sign * 2;
                                // If the sideways part points toward the leader, it is reversed
                                // and cut to a fifth.
                                if ((leader.getStart().x - game.getBallPosition().x) * direction.x > 0f) {
                                    direction.x *= -0.2f;
                                }
                                // Within 8 units of x = goalWidth or x = 0, the sideways part is
                                // pushed inward at 30%, and 20% of the time the run turns back
                                // along y.
                                if (game.physics.getStart().x > game.config.goalWidth - 8f) {
                                    direction.x = -Math.abs(direction.x) * 0.3f;
                                    if (Math.random() > 0.8) {
                                        direction.y *= -1f;
                                    }
                                } else if (game.physics.getStart().x < 8f) {
                                    direction.x = Math.abs(direction.x) * 0.3f;
                                    if (Math.random() > 0.8) {
                                        direction.y *= -1f;
                                    }
                                }
                            } else {
                                Vector32.subtractReversed(direction, game.physics.getStart(), goal.goalCenter);
                                Vector32 probe = Vectors.obtainCopy(direction);
                                // Probes a point ten times the ball-to-goal offset past the ball;
                                // a lane free of teammates, with width 2, raises the speed by a
                                // factor of 1 + 2 × the gameRules value.
                                probe.scale(10f);
                                probe.add(game.physics.getStart());
                                if (!game.timing.isLineBlocked(game.physics.getStart(), probe, player.team.allBodies, player, 0.5f * 4f)) {
                                    float variation = game.config.gameRules.apply(1f, 0.12f);
                                    speed = (1f + variation * 2f) * speed;
                                }
                            }
                            dribble(direction, speed);
                            done = true;
                        }
                        if (!done) {
                            moveToTarget(!game.timing.isContested());
                        }
                        // Returns so the role assigner below runs only when the team has a set
                        // piece or this player is not the deciding lead body.
                        return;
                    }
                    player.team.roleAssigner.assignTo(player);
                } else if (!game.timing.isBallOwnerRestricted()) {
                    if (player == player.team.reservedBody) {
                        // Interception is tried only without a set piece and more than 0.1 s after
                        // the last ball-owner change.
                        if (!player.team.hasSetPiece() && game.timing.timeSinceChange() > 0.1f) {
                            final Vector32 outerPoint = Vectors.obtain();
                            // outerPoint is the player's projection onto the ball's path; if the
                            // projection fails, no interception is tried.
                            if (Vector32.projectOntoRay(outerPoint, game.physics.getStart(), game.physics.getEnd(), player.getStart())) {
                                final Vector32 ballImpactPosition = Vectors.obtain();
                                final float projectedImpactTime = MathUtil.rayHitDistance(game.physics.getStart(), outerPoint, game.physics.getEnd());
                                // Predicts the ball's position when it reaches outerPoint; only
                                // balls below 0.74 can be intercepted.
                                game.kickoff.physics.positionAtTime(game.kickoff.elapsed + projectedImpactTime, ballImpactPosition);
                                if (ballImpactPosition.z < 0.74f) {
                                    final float distanceToImpactSpot = MathUtil.gridDistance(player.getStart(), outerPoint, player.rightKinematics.speed);
                                    // At normal speed the player reaches outerPoint after the
                                    // ball, so a 40% faster run is tested against the ball's time
                                    // and a 0.12 s limit.
                                    if (!Float.isNaN(distanceToImpactSpot) && distanceToImpactSpot > projectedImpactTime) {
                                        final float timeToIntercept = MathUtil.gridDistance(player.getStart(), outerPoint, player.rightKinematics.speed * 1.4f);
                                        if (timeToIntercept < projectedImpactTime && timeToIntercept < 0.4f * 0.3f
                                                && (!game.timing.isLineBlocked(player.getStart(), outerPoint, player.team.allBodies, player, game.config.tackleRange * 2f)
                                                || Math.random() < (player.formationSlot == 0
                                                        && !game.penaltyArea.isInPenaltyArea(player.team.side.opposite(), game.physics.getStart())
                                                        ? 0.7 - 0.4 * (game.penaltyArea.isInPenaltyArea(player.team.side, game.physics.getStart()) ? 1 : 0) : 0.1))) {
                                            final Vector32 direction = Vectors.obtain();
                                            Vector32.subtractReversed(direction, player.getStart(), outerPoint);
                                            // Points the player's end vector at the intercept
                                            // point and starts the shoot reception with 0.3.
                                            player.getEnd().copyFrom(direction);
                                            player.setAction(player.reception.shoot.start(0.3f));
                                            acted = true;
                                        }
                                    }
                                }
                            }
                        }

                        if (!acted && !passBlocked
                                && (game.timing.getLastBallHolder() == player || !(game.timing.timeSinceLastKick() < 0.2f / game.config.tolerance))) {
                            Reporter.getInstance().addEntry(0, player.getStart());
                            float moveSpeed = player.rightKinematics.speed;

                            PlayerBody nearestReceiver = player.team.opponent.slots[0];
                            // A nearer opponent facing within 45° of this player's foot direction
                            // makes the player speed up.
                            if (nearestReceiver != null && nearestReceiver.ballDistanceFromFoot() < player.ballDistanceFromFoot()
                                    && Math.abs(player.rightFootVector.signedAngle(nearestReceiver.rightFootVector)) < Math.PI / 4) {
                                moveSpeed = (1f + game.config.gameRules.apply(1f, 0.12f)) * moveSpeed;
                            }
                            moveInPosition(true, moveSpeed);
                        }
                    } else if (game.config.enableTargetLock && player == game.timing.getPassOption(player.team.teamIndex)) {
                        // block at least one pass option
                        moveTo(game.timing.markPositions[player.team.teamIndex], player.rightKinematics.speed);
                    } else if (player.isReceiving()) {
                        chaseBall();
                    } else {
                        moveToHomePosition();
                    }
                } else {
                    moveToHomePosition();
                }
            } else {
                getBrakingVelocity();
            }
        }
    }

    protected void boostKickPower() {
        // A cooldown under 0.3 grows by 0.3, otherwise it is multiplied by 5; 0.1 becomes 0.4 and
        // 0.4 becomes 2.0. Copying it to cooldown keeps canAct false until that value is at or
        // below zero.
        game.timing.passCooldown = game.timing.passCooldown < 0.3 ? game.timing.passCooldown + 0.3f : game.timing.passCooldown * 5f;
        game.timing.cooldown = game.timing.passCooldown;
    }

    protected void clearBall() {
        Vector32 blindTarget = Vectors.obtain();
        blindTarget.x = game.config.goalWidth / 2f;
        // Clearances aim 10 units from the far end line in the team's direction, in the middle of
        // goalWidth.
        blindTarget.y = player.team.side == AttackDirection.Side.DOWN_FIELD ? game.config.pitchLength - 10 : 10;

        float ballY = game.physics.getStart().y;
        if (player.team.side == AttackDirection.Side.UP_FIELD) {
            if (ballY < blindTarget.y) {
                blindTarget.y = (ballY + blindTarget.y) / 2f;
            }
        } else {
            if (ballY > blindTarget.y) {
                blindTarget.y = (ballY + blindTarget.y) / 2f;
            }
        }

        blindTarget.y += MathUtil.randomGaussianBounded(1f) * 2f;
        blindTarget.subtract(game.physics.getStart());

        // Forces a sideways part of at least 20 units; an x of exactly 0 stays 0, as signum gives
        // 0.
        if (Math.abs(blindTarget.x) < 20) {
            blindTarget.x = Math.signum(blindTarget.x) * 20;
        }

        blindTarget.x *= 0.65f + MathUtil.randomGaussianBounded(1f) * 0.2f;
        // Height scales with the sideways distance; x = 20 gives about 13 after scaling and z
        // about 6.5.
        blindTarget.z = Math.abs(blindTarget.x) * (0.5f + MathUtil.randomGaussianBounded(1f) * 0.1f);

        game.moveBallTo(blindTarget);
        game.blockBallReceivers();
        // The reception call here uses 1 where shots and handleShoot use 0.5.
        player.receiveBall(1, PlayerBody.ReceptionState.FULL);
        game.physics.setLength(0.1f);
        game.timing.changeBallOwner(player, 0f);
        game.referee.playSound(AudioController.SoundEvent.SHOOT, 1);
        maybeWhistle(player, false);
    }

    @Override
    public void onGuard(GuardState guard) {
        // Only the team's fallback player switches to the cycle action when guarding.
        if (player == player.team.getFallbackPlayer()) {
            player.setAction(player.reception.cycle);
        }
    }
}
