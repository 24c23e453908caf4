/*
 * Drives an outfield player's reaction to each match state: restarts, set pieces, whistles, kicks,
 * passes, pursuits and open play. Each handler first checks whether this player is the state's key
 * player. If so and the state is idle, it lets helper choose the state's action; in most handlers
 * it otherwise holds the ball. Other players ask the team strategy for a target point and move
 * there at rightKinematics.speed. A DirectionTracker kept across calls gathers stick input for
 * player-aimed shots, and it is reset in update and after each shot is configured.
 */
package com.ixtarix.naturalsoccer;

public abstract class AttackingAction extends PlayerBehavior {
    /**
     * Collects movement from the inputs during a pursuit; its movement.x sets the sideways aim of
     * a player-triggered shot.
     */
    private final DirectionTracker kickHelper;

    public AttackingAction(GameContext context, byte playmode) {
        super(context, playmode);

        kickHelper = new DirectionTracker(context);
    }

    @Override
    public void handleRestart(RestartState restart) {
        // Only the restart player acts, and only once the restart is idle; every other player
        // returns to its home position.
        if (player == restart.restartPlayer) {
            if (restart.isIdle()) {
                restart.currentAction = helper.decide();
            }
        } else {
            moveToHomePosition();
        }
    }

    @Override
    public void handleSetPiece(SetPieceState state) {
        final Vector32 position = Vectors.obtain();
        // The last argument is true when the set piece belongs to this player's team, so the
        // strategy can tell the attacking side from the defending side.
        player.team.strategy.setFormationTarget(position, player, state.setPiece == player.team);
        moveTo(position, player.rightKinematics.speed);
    }

    @Override
    public void handleWhistle(WhistleState whistle) {
        boolean falsePosition = true;

        if (player.team == whistle.action) {
            if (whistle.isIdle()) {
                final boolean hasBall = player.team.hasSetPiece() || player.isTackleable();

                // Sets the timeout before the restart is handed automatically to the team's
                // fallback player: reactionTime + 1 s when the team has the ball, otherwise 2 s;
                // with reactionTime 0.5 it fires after 1.5 s.
                if (game.elapsed > (hasBall ? game.config.reactionTime + 1f : 2f)) {
                    whistle.currentAction = whistle.resolver.setup(player, player.team.getFallbackPlayer(), false);
                }

                if (hasBall) {
                    // Every pending set-piece slot is checked without breaking, so a later slot
                    // with PASS pressed overwrites the action chosen for an earlier one.
                    for (final ActionSlot slot : player.team.pendingSetPieces) {

                        final PlayerInput input = slot.input;
                        if (input.isPressed(PlayerInput.InputAction.PASS)) {
                            final Vector32 direction = Vectors.obtain();

                            input.applyInput(game.collisions, direction);
                            final PlayerBody p = findPlayerInDirection(direction);
                            // When no teammate lies in the stick direction, the pass goes to the
                            // fallback player.
                            if (p == null) {
                                whistle.currentAction = whistle.resolver.setup(player, player.team.getFallbackPlayer(), false);
                            } else {
                                whistle.currentAction = whistle.resolver.setup(player, p, false);
                            }
                        }
                    }
                }
            }
        }

        final Vector32 position = Vectors.obtain();

        // falsePosition stays true, so the third argument is true only for the team awarded the
        // whistle action.
        player.team.strategy.receive(position, player, whistle.action == player.team && falsePosition);
        moveTo(position, player.rightKinematics.speed);
    }

    @Override
    public void handleKick(KickState kick) {
        if (player == kick.kicker) {
            if (kick.isIdle()) {
                kick.currentAction = helper.decide();
            } else {
                holdBall();
            }
        } else {
            final Vector32 position = Vectors.obtain();
            player.team.strategy.shoot(position, player, kick);
            moveTo(position, player.rightKinematics.speed);
        }
    }

    @Override
    public void handlePass(PassState pass) {
        if (player == pass.receiver) {
            if (pass.isIdle()) {
                pass.currentAction = helper.decide();
            } else {
                holdBall();
            }
        } else {
            // When the player's current action is the reception idle action, it is dispatched back
            // to this behavior's matching handler instead of repositioning.
            if (player.action == player.reception.idle) {
                player.action.accept(this);
            } else {
                final Vector32 position = Vectors.obtain();
                // The last argument tells the strategy whether the pass goes to this player's own
                // team.
                player.team.strategy.pass(position, player, pass, player.team == pass.receiver.team);
                moveTo(position, player.rightKinematics.speed);
            }
        }
    }

    @Override
    public void handlePursuit(PursuitState pursuit) {
        if (player == pursuit.target) {

            if (pursuit.isIdle()) {
                final boolean hasBall = player.team.hasSetPiece() || player.isTackleable();
                // The automatic shot fires after reactionTime × 3 when the team has the ball,
                // otherwise after 3 s; before that, a ball-holding team can trigger the shot
                // through input.
                if (game.elapsed > (hasBall ? game.config.reactionTime * 3f : 3f)) {
                    final Vector32 direction = Vectors.obtain();

                    direction.y = pursuit.action.side.sign * game.config.shotSpeed;
                    // The shot vector points toward the pursuit side at shotSpeed with a random
                    // sideways part within 0.7 of goalAreaLength, is turned by 18°, and gets a
                    // height z between 3 × 0.72 = 2.16 and 10 × 0.72 = 7.2.
                    direction.x = MathUtil.randomGaussianBounded(1.0f) * 0.7f * game.config.goalAreaLength;
                    direction.rotate((float) Math.toRadians(18.0f));
                    direction.z = (float) (3.0 + 7.0 * Math.random()) * 0.72f;

                    pursuit.currentAction = pursuit.shotPlanner.configure(direction, player, null, false);
                    kickHelper.reset();
                } else if (hasBall) {
                    kickHelper.applyInputs(player);

                    for (final ActionSlot slot : player.team.pendingSetPieces) {
                        // A NaN power is treated as no SHOOT input above the 2 threshold for this
                        // slot.
                        float power = slot.input.getValueAbove(PlayerInput.InputAction.SHOOT, 2f);

                        if (!Float.isNaN(power)) {
                            final Vector32 direction = Vectors.obtain();

                            direction.y = pursuit.action.side.sign * game.config.shotSpeed;
                            direction.x = kickHelper.movement.x * 5f;
                            direction.rotate((float) Math.toRadians(18f));
                            // Power is capped at 2, so any power of 2 or more gives z = (15 + 3) ×
                            // 0.72 = 12.96.
                            direction.z = (15f * (Math.min(power, 2f) / 2f) + 3f) * 0.72f;

                            pursuit.currentAction = pursuit.shotPlanner.configure(direction, player, null, false);
                            kickHelper.reset();
                            // The first slot with a valid shoot input wins.
                            break;
                        }
                    }
                }
            } else {
                holdBall();
            }
        } else {
            final Vector32 position = Vectors.obtain();
            player.team.strategy.tackle(position, player, pursuit);
            moveTo(position, player.rightKinematics.speed);
        }
    }

    @Override
    public void handleIdle(OpenPlayState idle) {
        assert !player.isHuman;

        // While the game is inactive every player chases the ball. The timing receiver holds the
        // ball unless it sits in the team's selected slot. Anyone else re-dispatches its current
        // action.
        if (!game.isActive()) {
            chaseBall();
        } else if (player == game.timing.receiver && player.playerNumber != player.team.selectedSlot) {
            holdBall();
        } else {
            player.action.accept(this);
        }
    }

    @Override
    public void update() {
        // Clears the tracked input on each update so stale movement does not carry into the next
        // pursuit.
        kickHelper.reset();
    }

    protected boolean isWaitingForPass() {
        return false;
    }
}
