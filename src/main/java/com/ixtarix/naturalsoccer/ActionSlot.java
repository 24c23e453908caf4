/*
 * Maps one player's input onto ball actions for the controlled player while it is in the jump,
 * shoot, cycle, idle or guard reception states. Each kick reads the stick direction, or the
 * player's running vector when the input is locked, then sizes and lifts the ball's velocity.
 * After that it runs a shared follow-up: move the ball, block receivers, set the player's
 * reception and tackle timer, change the ball owner, play a sound and call maybeWhistle.
 * handleCycle also covers dribbling, header jumps and setting the player's running velocity each
 * cycle.
 */
package com.ixtarix.naturalsoccer;

public class ActionSlot extends AttackingAction {
    public final PlayerInput input;
    /**
     * Set from the constructor's actOnSwitch. When true, canSwitchPlayer is decided by the
     * cooldown ticker alone and not by match state.
     */
    public boolean usesCooldown;
    /**
     * When true, steering follows leftFootVector in a case handleCycle checks: a holder exists,
     * the ball is within 1.5, and the holder is this player or an opponent.
     */
    public boolean autoMove = true;

    /**
     * Ticked with game.delta only inside canSwitchPlayer, and only while usesCooldown is set.
     */
    private final IntervalTicker switchCooldown = new IntervalTicker(5.0f);

    public ActionSlot(GameContext game, PlayerInput input, byte id, boolean actOnSwitch) {
        super(game, id);
        this.input = input;
        this.usesCooldown = actOnSwitch;
    }

    // Passes to the player found in the input direction, or in the running direction while the input is locked.
    private boolean kickTowardTarget(boolean p) {
        Vector32 direction = Vectors.obtain();
        if (!input.isLocked()) {
            input.applyInput(game.collisions, direction);
        } else {
            direction.copyFrom(player.getEnd());
        }
        PlayerBody target = findPlayerInDirection(direction);

        // passTo's result is returned unchanged; handleCycle resets PASS only when it is true.
        return passTo(player, target,  p, 0, 1);
    }

    /**
     * Checks run in order, so cooldown mode wins over match state. Outside play, only a held
     * SWITCH_PLAYER allows a switch, and that path also pushes tackleTime 0.25 ahead and sets
     * formation to homeAi, skipping both if there is no player.
     */
    public boolean canSwitchPlayer() {
        boolean b;

        if (usesCooldown) {
            b = switchCooldown.tick(game.delta) > 0;
        } else if (game.isInPlay()) {
            b = true;
        } else if (input.isHeld(PlayerInput.InputAction.SWITCH_PLAYER)) {
            if (player != null) {
                player.tackleTime = game.time + 0.25f;
                player.formation = game.homeAi;
            }
            b = true;
        } else {
            b = false;
        }

        return b;
    }

    @Override
    public void handleJump(JumpState state) {
        Vector32 kickDirection = Vectors.obtain();

        if (!shouldChase(true)) {
            return;
        }

        boolean isShot = input.isPressed(PlayerInput.InputAction.SHOOT);
        // Because ?: binds looser than ||, this reads (shot or pass pressed) ? shot :
        // state.reversed. So SHOOT kicks, PASS alone passes, and with neither pressed the state's
        // reversed flag decides.
        if (isShot || input.isPressed(PlayerInput.InputAction.PASS) ? isShot : state.reversed) {
            if (!input.isLocked()) {
                input.applyInput(game.collisions, kickDirection);
            } else {
                kickDirection.copyFrom(player.getEnd());
            }
            float dot = player.getEnd().signedAngle(kickDirection);
            // Power falls as the kick turns away from the running vector: 19 at 0 rad and 9.5 at
            // π/2. The 0.2 floor holds it at 3.8 from 0.8π on.
            float power = 19 * Math.max(0.2f, (float)(1 - Math.abs(dot)/Math.PI));
            kickDirection.setLength2D(power);
            // The vertical component is set after the 2D length, so the lift is 2 whatever the
            // power.
            kickDirection.z = 2;
            game.moveBallTo(kickDirection);
            game.blockBallReceivers();

            player.receiveBall(1.0f, PlayerBody.ReceptionState.FULL);
            player.tackleTime = game.time + 0.1f;
            game.timing.changeBallOwner(player, 0);
            game.referee.playSound(AudioController.SoundEvent.SHOOT, 1.0f);
            game.timing.holdStart = game.time;
            game.timing.ballSpot.copyFrom(game.physics.getStart());
            maybeWhistle(player, false);
        } else {
            kickTowardTarget(true);
        }
    }

    @Override
    public void handleShoot(ShootState state) {
        Vector32 dv;
        // Only flags the abort when CHIP is not pressed; the method still continues and may kick
        // in this same call.
        if (!input.isPressed(PlayerInput.InputAction.CHIP_OR_SLIDING_TACKLE)) {
            state.aborted = true;
        }

        if (!shouldChase(false)) {
            return;
        }

        // The ! around < makes a NaN distance or height return too. The ball must be within 1.3
        // (1.69 squared) and lower than 0.74.
        if (!(player.ballDistSq < 1.69f) || !(game.physics.getStart().z < 0.74f)) {
            return;
        }

        dv = Vectors.obtain();

        if (!input.isLocked()) {
            input.applyInput(game.collisions, dv);
        } else {
            dv.copyFrom(player.getEnd());
        }
        float dot = player.getEnd().signedAngle(dv);
        // There is no floor here: at running speed 5, kicking straight ahead gives 6, a quarter
        // turn gives 3, and turning fully back gives 0.
        float power = (float) (1 - Math.abs(dot) / Math.PI) * (player.getEnd().length2D() * 1.2f);
        dv.setLength2D(power);
        dv.z = 2;
        game.moveBallTo(dv);

        game.blockBallReceivers();

        player.receiveBall(1.0f, PlayerBody.ReceptionState.FULL);
        player.tackleTime = game.time + 0.1f;
        game.timing.changeBallOwner(player, 0);
        game.referee.playSound(AudioController.SoundEvent.SHOOT, 1.0f);
        game.timing.holdStart = game.time;
        game.timing.ballSpot.copyFrom(game.physics.getStart());
        maybeWhistle(player, false);
    }

    @Override
    public void handleCycle(CycleState state) {
        boolean didAction = false;

        Vector32 vec = Vectors.obtain();

        if (shouldChase(false)) {
            float amount = input.getValueAbove(PlayerInput.InputAction.PASS, 0.5f);
            // A NaN amount skips the pass branch and lets the chip check run. From 0.15 up it is a
            // power pass; below that it is an aimed pass.
            boolean isReleased = amount >= 0.15f;

            if (input.isPressed(PlayerInput.InputAction.SHOOT)) {
                didAction = true;
                if (!input.isLocked()) {
                    input.applyInput(game.collisions, vec);
                } else {
                    vec.copyFrom(player.getEnd());
                }
                aimKick(vec);
                game.moveBallTo(vec);
                game.blockBallReceivers();
                player.receiveBall(0.5f, PlayerBody.ReceptionState.FULL);
                player.tackleTime = game.time + 0.1f;
                // Unlike the other kicks here, the ownership change gets 0.3, and after-touch is
                // scaled by the player's power.
                game.timing.changeBallOwner(player, 0.3f);

                game.ballController.start(input, KickController.KickAction.SHOOT, game.config.afterTouch * player.rightKinematics.power, vec);
                game.referee.playSound(AudioController.SoundEvent.SHOOT, 1.0f);

                game.timing.holdStart = game.time;
                game.timing.ballSpot.copyFrom(game.physics.getStart());
                maybeWhistle(player, false);
                input.resetAction(PlayerInput.InputAction.SHOOT);
            } else if (!Float.isNaN(amount)) {
                if (isReleased) {
                    if (!input.isLocked()) {
                        input.applyInput(game.collisions, vec);
                    } else {
                        vec.copyFrom(player.getEnd());
                    }

                    // For example, amount 0.15 gives a modifier of 0.655 and 0.5 gives 1.25, each
                    // multiplied by 25 times the player's power.
                    float powerMod = amount * 1.7f + 0.4f;
                    vec.setLength2D(25.0f * player.rightKinematics.power * powerMod);
                    vec.z = 2;

                    game.moveBallTo(vec);
                    game.blockBallReceivers();

                    player.receiveBall(0.5f, PlayerBody.ReceptionState.FULL);
                    player.tackleTime = game.time + 0.1f;
                    game.timing.changeBallOwner(player, 0);
                    game.referee.playSound(AudioController.SoundEvent.PASS, 1.0f);
                    maybeWhistle(player, false);
                    didAction = true;
                    input.resetAction(PlayerInput.InputAction.PASS);
                } else {
                    didAction = kickTowardTarget(false);
                    if (didAction) {
                        input.resetAction(PlayerInput.InputAction.PASS);
                    }
                }
            } else if (input.isPressed(PlayerInput.InputAction.CHIP_OR_SLIDING_TACKLE)) {
                if (!input.isLocked()) {
                    input.applyInput(game.collisions, vec);
                } else {
                    vec.copyFrom(player.getEnd());
                }

                // The chip uses a fixed 2D length of 10 and a vertical component of 6, with
                // after-touch not scaled by power.
                vec.setLength2D(10);
                vec.z = 6;
                game.moveBallTo(vec);
                game.blockBallReceivers();
                player.receiveBall(0.5f, PlayerBody.ReceptionState.FULL);
                player.tackleTime = game.time + 0.1f;
                game.timing.changeBallOwner(player, 0);

                game.ballController.start(input, KickController.KickAction.CHIP, game.config.afterTouch, vec);
                game.referee.playSound(AudioController.SoundEvent.SHOOT, 1.0f);

                game.timing.holdStart = game.time;
                game.timing.ballSpot.copyFrom(game.physics.getStart());
                maybeWhistle(player, false);
                didAction = true;
            }
            // Waiting for a pass counts as acting, which blocks dribbling, ball control and the
            // CHIP hold below.
            if (didAction || isWaitingForPass()) {
                didAction = true;
            } else if (player.ballDistSq < 0.5625f && !input.isLocked()) {
                input.applyInput(game.collisions, vec);

                float accel = input.getMagnitude();
                float boost = game.config.gameRules.apply(2 * input.getSprintAmount(), 0.12f);
                float actualAccel = (accel * (1 + boost)) * player.rightKinematics.stamina;

                dribble(vec, actualAccel);
                didAction = true;
            } else if (input.isLocked() && player.ballDistSq < 1.0f && game.timing.getLastBallHolder() == player) {
                vec.copyFrom(game.physics.getEnd());

                // A ball faster than 4 is reversed and cut to a fifth, so length 10 becomes 2 the
                // other way. It is then damped by 0.003 to the power delta, about 0.91 for a delta
                // of 1/60.
                if (vec.length() > 4) {
                    vec.scale(-0.2f);
                }

                vec.scale((float) Math.pow(0.003, game.delta));

                game.moveBallTo(vec);
                maybeWhistle(player, false);

                moveToTarget(true);
                didAction = true;
            }
        } else if (game.timing.holder != null && player.action == player.reception.idle) {
            boolean shot = input.isHeld(PlayerInput.InputAction.SHOOT);
            boolean pass = input.isHeld(PlayerInput.InputAction.PASS);
            // A header jump needs the ball higher than 70% of 1.85 (1.295).
            if ((shot || pass) && game.physics.getStart().z > 1.85f * 0.7f) {
                player.setAction(player.reception.jump.start(shot));
                didAction = true;
            }
        }

        if (!didAction) {
            // When nothing else acted, a held CHIP starts the shoot reception with 1.0.
            if (input.isHeld(PlayerInput.InputAction.CHIP_OR_SLIDING_TACKLE)) {
                player.setAction(player.reception.shoot.start(1.0f));
            }
        }

        // Busy or locked players call getBrakingVelocity. Others run at full speed within 1.5 of
        // the ball and at cruise speed beyond it.
        if (player.isDoingAction() || input.isLocked()) {
            getBrakingVelocity();
        } else {
            float baseSpeed = player.ballDistSq < 2.25f ? player.rightKinematics.speed : player.rightKinematics.cruiseSpeed;
            float boost = game.config.gameRules.apply(input.getSprintAmount(), 0.12f);
            float actualSpeed = baseSpeed * (boost + 1);
            if (player.getEnd().isZero2D() && player.ballDistSq < 1.0f) {
                getBrakingVelocity();
            }
            else {
                PlayerBody holder = game.timing.holder;
                // Input steers freely unless autoMove is on, a holder exists, the ball is within
                // 1.5 and the holder is this player or an opponent. In that case leftFootVector
                // gives the direction and the input magnitude scales the speed.
                if (!autoMove || game.timing.holder == null
                        || !(player.ballDistSq < 2.25f)
                        || (player != holder
                        && holder != null
                        && player.team == holder.team)) {
                    input.applyInput(game.collisions, vec);
                    vec.scale(actualSpeed);
                    player.getEnd().copyFrom(vec);
                } else {
                    vec.copyFrom(player.leftFootVector);
                    vec.setLength2D(actualSpeed * input.getMagnitude());
                    player.getEnd().copyFrom(vec);
                }
            }
        }
    }

    @Override
    public void onIdle(IdleState state) {
        // The !(z < 0) form sends a NaN height down the first branch too. A negative z resets the
        // player to idle with full reception.
        if (!(player.getStart().z < 0)) {
            if (input.isPressed(PlayerInput.InputAction.PASS)) {
                Vector32 vec = Vectors.obtain();
                // The vector takes the current ball velocity and is damped before use.
                vec.copyFrom(game.physics.getEnd());
                // The damping factor 0.003 to the power delta is about 0.91 at a delta of 1/60.
                vec.scale((float) Math.pow(0.003, game.delta));
                game.moveBallTo(vec);

                if (!input.isLocked()) {
                    // If leftFootVector is longer than 0.5, the player heads to its target;
                    // otherwise it takes a slow 0.2 step along the input.
                    if (player.leftFootVector.lengthSquared() > 0.5 * 0.5f) {
                        moveToTarget(true);
                    } else {
                        input.applyInput(game.collisions, vec);
                        vec.setLength2D(0.2f);
                        player.getEnd().copyFrom(vec);
                    }
                } else {
                    moveToTarget(true);
                }
            } else {
                if (!input.isLocked()) {
                    // With PASS not pressed, an aimed pass is tried only when the input is
                    // unlocked, and the player returns to idle either way.
                    kickTowardTarget(false);
                }
                player.setAction(player.reception.idle);
            }
        } else {
            player.setAction(player.reception.idle);
            player.receiveBall(1.0f, PlayerBody.ReceptionState.FULL);
        }
    }

    @Override
    public void onGuard(GuardState state) {
        player.setAction(player.reception.idle);
    }
}
