/*
 * Turns a set piece into one GameAction. init fixes the kicker, the start, the goal direction, the
 * two kick factories and the strategy. It then lets the strategy's updatePower set kickPower, and
 * for passes the throw-in flags, and seeds the aim. decide is then called each frame: a
 * controlling side steers the aim and can shoot, chip or pass, and if nothing fires before the
 * time threshold, the strategy's createKick picks an automatic kick. The four KickStrategy
 * instances are inner objects that read and write the builder's shared fields, so they work only
 * after init. applySteering keeps match.phase's drawn trajectory in step with the aim, and reset
 * removes it.
 */
package com.ixtarix.naturalsoccer;

/**
 * Builds one kick (shot, dribble, clear or pass) from controller input or, once the threshold in
 * decide passes, from the active KickStrategy.
 */
public class SetPieceKickBuilder {

    /**
     * Upper bound on the aim's length in decide and the base of the initial aim; only the
     * strategies' updatePower sets it.
     */
    protected float kickPower;
    /**
     * Null until init runs; reset checks for this.
     */
    private GameContext match;
    private PlayerBody player;
    /**
     * Builds pass actions towards a chosen recipient.
     */
    private PassKick kickFactory;
    /**
     * Builds shot actions from a velocity vector; clear returns it after configuring it.
     */
    private ShotAction moveFactory;
    /**
     * Preview trajectory starting at the kick start; each init builds a new one.
     */
    private BallTrajectory steering;
    /**
     * Set by holding the chip input. Only init clears it, so it lasts for the rest of the set
     * piece.
     */
    private boolean chipping;
    /**
     * Passed to moveFactory for kicks driven by input; init sets it to 1, and shoot.updatePower
     * raises it to 1.2.
     */
    protected float speedFactor;
    /**
     * Fixed by init; when false, decide reads no input at all.
     */
    private boolean controlling;
    /**
     * Supplies the automatic kick, the chips and the power.
     */
    private KickStrategy strategy;
    /**
     * A copy of the start that the strategies use as the origin of their directions.
     */
    final Vector32 startPosition = new Vector32();
    /**
     * Unit direction of the given target, used as the forward axis when input is projected.
     */
    final Vector32 goalTarget = new Vector32();
    /**
     * Sideways axis, perpendicular to goalTarget.
     */
    final Vector32 tempTarget = new Vector32();

    /**
     * The input slot that has claimed the aim, or null when none has.
     */
    private PlayerInput lastOption = null;
    /**
     * Scratch vector for input, refilled for each slot.
     */
    private final Vector32 velocity = new Vector32();
    /**
     * Horizontal speed in x and y and height in z; decide steers it, and applySteering copies it
     * into the preview.
     */
    final Vector32 aimVector = new Vector32();

    /**
     * Call before decide; controller.updatePower must run before aimVector is scaled because it
     * sets kickPower.
     */
    public void init(PlayerBody me, GameContext context, Vector32 start, Vector32 target, Vector32 parentFrame,
                     ShotAction shotAction, PassKick passKick, KickStrategy controller) {
        // A new trajectory on each init, so no preview state carries over between set pieces.
        this.steering = new BallTrajectory(context.config);
        this.player = me;
        this.moveFactory = shotAction;
        this.kickFactory = passKick;
        this.strategy = controller;
        // Input steering is only read when the team awaits selection or the player is tackleable;
        // otherwise only the automatic kick in decide can fire.
        this.controlling = (me.team.isAwaitingSelection() || this.player.isTackleable());
        this.match = context;
        // Copied, so later changes to the caller's vector do not move the kick.
        this.startPosition.copyFrom(start);
        // goalTarget becomes a unit vector, so the forward projection in decide divides by a
        // squared length of 1.
        this.goalTarget.copyFrom(target).normalize();
        // tempTarget is the sideways axis used to project input, derived from goalTarget.
        this.goalTarget.perpendicularInto(this.tempTarget);
        this.chipping = false;
        // Reset for each set piece; shoot's updatePower below may raise it to 1.2.
        this.speedFactor = 1.0f;
        // Cleared on both factories here; only the pass strategy sets it back in updatePower,
        // which runs right after.
        shotAction.throwIn = false;
        passKick.throwIn = false;
        controller.updatePower();

        // The aim starts along the given direction at three quarters of the kick power.
        this.aimVector.set(parentFrame.x, parentFrame.y, 0.0f);
        // With kickPower 28 the aim starts at length 21 times the parent frame's length, before
        // the height of 5 is set.
        this.aimVector.scale(this.kickPower * 0.75f);
        // Set after scaling, so the height always starts at 5 whatever the kick power.
        this.aimVector.z = 5.0f;
        if (this.controlling) {
            // The preview starts at the kick start.
            this.steering.position.copyFrom(start);
            // Draws the initial aim straight away.
            this.applySteering();
        }
    }

    /**
     * Returns null when no input produced a kick and the speed threshold is not exceeded.
     */
    public GameAction decide() {
        // Stays null unless the timeout branch fires.
        GameAction action = null;
        if (this.controlling) {
            ActionSlot[] setPieces = this.player.team.pendingSetPieces;
            // Slots are examined in order, and the loop stops at the first break or return, so at
            // most one slot steers in a frame.
            for (ActionSlot slot : setPieces) {
                PlayerInput playerInput = slot.input;
                // Fills velocity with this slot's input; the projections below read it.
                playerInput.applyInput(this.match.collisions, this.velocity);
                // Whether this slot has any input pressed; this decides both claiming and
                // releasing the aim.
                boolean inputDown = playerInput.isAnyPressed();
                // A SHOOT value that is not NaN fires at once using the steering velocity, ahead
                // of any other handling.
                if (!Float.isNaN(playerInput.getValue(PlayerInput.InputAction.SHOOT)))
                    return this.moveFactory.configure(this.steering.velocity, this.player, playerInput, this.moveFactory.throwIn, this.speedFactor);
                // The first slot with a pressed input claims the aim; other slots are ignored
                // until it is released.
                if (this.lastOption == null && inputDown) this.lastOption = playerInput;
                // Slots other than the claimant fall through to the next slot.
                if (this.lastOption == playerInput) {
                    // Release of the claiming slot frees the claim and refreshes the drawn
                    // trajectory.
                    if (!inputDown) {
                        this.lastOption = null;
                        this.applySteering();
                        break;
                    }
                    // NaN here means the chip input is not above 2.
                    float chipPower = playerInput.getValueAbove(PlayerInput.InputAction.CHIP_OR_SLIDING_TACKLE, 2.0f);
                    // Once chipping, the slot can only fire a chip; until the chip input passes 2,
                    // the frame ends with the trajectory hidden.
                    if (this.chipping) {
                        if (!Float.isNaN(chipPower)) {
                            // The chip direction comes fresh from the slot's input, independent of
                            // the aim.
                            Vector32 direction = Vectors.obtain();
                            playerInput.applyInput(this.match.collisions, direction);
                            // No stick direction falls back to straight at the team's goal line.
                            if (direction.isZero2D()) direction.set(0.0f, this.player.team.side.sign, 0.0f);
                            // Power is capped to 1: a chip value of 3 gives min(3, 2) / 2 = 1.
                            return this.strategy.createKickAt(direction, Math.min(chipPower, 2.0f) / 2.0f, playerInput);
                        }
                    } else {
                        // Within a frame, a pass takes priority over chipping and over steering
                        // the aim.
                        if (playerInput.isPressed(PlayerInput.InputAction.PASS)) {
                            // The trajectory preview is cleared before a pass so it does not
                            // remain drawn.
                            this.match.phase.setTarget(null);
                            Vector32 passDir = Vectors.obtain();
                            // A locked input passes along the current aim instead of the live
                            // stick direction.
                            if (playerInput.isLocked()) {
                                passDir.copyFrom(this.aimVector);
                            } else {
                                playerInput.applyInput(this.match.collisions, passDir);
                            }
                            // The recipient is found from the direction and the ball position.
                            PlayerBody recipient = PlayerBehavior.findPlayerTowards(this.player, passDir, this.match.getBallPosition());
                            // The two-argument setup is used here; the strategies pass an extra
                            // flag.
                            if (recipient != null) return this.kickFactory.setup(this.player, recipient);
                            // With no player found in that direction the pass input is consumed
                            // and nothing is kicked.
                            break;
                        }
                        if (playerInput.isHeld(PlayerInput.InputAction.CHIP_OR_SLIDING_TACKLE)) {
                            // Chipping switches the next frames to the chip branch and hides the
                            // trajectory.
                            this.chipping = true;
                            break;
                        }
                        // Project the input onto the sideways and forward axes to steer the aim.
                        float ux = this.velocity.dot(this.tempTarget) / this.tempTarget.lengthSquared();
                        // The sign is flipped, so input along tempTarget turns the aim the
                        // opposite way, scaled by aimScale.
                        this.aimVector.rotate(-ux * this.match.config.aimScale);
                        // Forward part of the input, used only in the branches below.
                        float uy = this.velocity.dot(this.goalTarget) / this.goalTarget.lengthSquared();
                        if (!playerInput.isPressed(PlayerInput.InputAction.SHOOT)) {
                            Vector32 v = this.aimVector;
                            // Without SHOOT, forward input lowers the aim height and back input
                            // raises it, kept within 2 to 10.
                            v.z = v.z + (-uy * 3.0f) * this.match.config.aimScale;
                            this.aimVector.z = MathUtil.clamp(this.aimVector.z, 2.0f, 10.0f);
                        } else {
                            // While SHOOT is held the aim grows each frame; with aimScale 1 it
                            // grows by half.
                            this.aimVector.scale(1.0f + 0.5f * this.match.config.aimScale);
                            // Once the aim is longer than kickPower it is capped to kickPower and
                            // the shot fires.
                            if (this.aimVector.lengthSquared() > this.kickPower * this.kickPower) {
                                // The capped aim, not the raw input, becomes the shot velocity.
                                this.aimVector.setLength(this.kickPower);
                                return this.moveFactory.configure(this.aimVector, this.player, playerInput, this.moveFactory.throwIn, this.speedFactor);
                            }
                        }
                    }
                    // Redraws this frame's steering change before the loop ends.
                    this.applySteering();
                    break;
                }
            }
        }
        // Once the set piece has run longer than the threshold, the strategy kicks on its own.
        float threshold = this.controlling ? this.match.config.kickTimeout : 3.0f;
        // Checked even while a slot is still aiming, so an aim that is held too long is replaced
        // by the automatic kick.
        if (this.match.elapsed > threshold) action = this.strategy.createKick();
        return action;
    }

    /**
     * Shows the predicted ball path for the current aim, or hides it while chipping.
     */
    protected void applySteering() {
        // A chip has no drawn path.
        if (this.chipping) {
            this.match.phase.setTarget(null);
        } else {
            // The preview copies the aim, so the drawn path uses the same velocity as a shot
            // would.
            this.steering.velocity.copyFrom(this.aimVector);
            this.steering.recalculate();
            // Hands the recalculated trajectory to the phase for drawing.
            this.match.phase.setTarget(this.steering);
        }
    }

    /**
     * Shot at the goal frame of the player's side; longer and higher the farther away, scaled by
     * pitch length.
     */
    public final KickStrategy shoot = new KickStrategy() {
        @Override
        public GameAction createKick() {
            // goalFor is given the kicker's own side, as the penalty state does.
            GoalFrame goalFrame = SetPieceKickBuilder.this.match.penaltyArea.goalFor(SetPieceKickBuilder.this.player.team.side);
            Vector32 direction = Vectors.obtain();
            // direction is filled from startPosition and the goal centre; afterwards only its
            // length and height are replaced.
            Vector32.subtractReversed(direction, SetPieceKickBuilder.this.startPosition, goalFrame.goalCenter);
            // Distance as a fraction of pitch length: half the pitch gives 0.5, speed 25 and
            // height 7.5.
            float dist = goalFrame.goalCenter.distanceTo(SetPieceKickBuilder.this.startPosition) / SetPieceKickBuilder.this.match.config.pitchLength;
            // At a distance equal to the whole pitch length the kick speed is 30 and its height 9.
            direction.setLength(20.0f + 10.0f * dist);
            direction.z = 6.0f + 3.0f * dist;
            // Randomises the computed shot so that automatic kicks vary.
            PlayerBehavior.applyRandomSpread(direction, 7.0f, 2.0f, 4.0f);
            // Configured on PlayerBehavior.helper's moveFactory rather than this builder's, and
            // without input.
            return PlayerBehavior.helper.moveFactory.configure(direction, SetPieceKickBuilder.this.player, null);
        }

        @Override
        public GameAction createKickAt(Vector32 direction, float power, PlayerInput input) {
            // A chip at power 1 gives height 13 and speed 25 times the player's speed scale.
            direction.setLength(25.0f * SetPieceKickBuilder.this.player.rightKinematics.power);
            direction.z = 5.0f + 8.0f * power;
            // A chip keeps the player's input and goes through this builder's moveFactory.
            return SetPieceKickBuilder.this.moveFactory.configure(direction, SetPieceKickBuilder.this.player, input);
        }

        @Override
        public void updatePower() {
            // Humans kick at a fixed power of 28; other players scale it by their speed scale.
            SetPieceKickBuilder.this.kickPower = (SetPieceKickBuilder.this.player.isHuman
                    ? 1.0f
                    : SetPieceKickBuilder.this.player.rightKinematics.power) * 28.0f;
            // Only the shot strategy raises speedFactor; the others keep the 1 set by init.
            SetPieceKickBuilder.this.speedFactor = 1.2f;
        }
    };

    public final KickStrategy dribble = new KickStrategy() {
        @Override
        public void updatePower() {
            // The same power as shoot, 28 for humans, but speedFactor stays at 1.
            SetPieceKickBuilder.this.kickPower = (SetPieceKickBuilder.this.player.isHuman
                    ? 1.0f
                    : SetPieceKickBuilder.this.player.rightKinematics.power) * 28.0f;
        }

        @Override
        public GameAction createKick() {
            // One time in ten the dribble tries a pass towards the pitch center, if the lane is
            // not blocked.
            if (Math.random() <= 0.10000000149011612) {
                // The pass direction is built from startPosition and the pitch centre.
                Vector32 direction = Vector32.subtractReversed(Vectors.obtain(), SetPieceKickBuilder.this.startPosition, SetPieceKickBuilder.this.match.config.pitchCenter);
                PlayerBehavior.applyRandomSpread(direction, 0.7f, 0.0f, 0.0f);
                PlayerBody recipient = PlayerBehavior.findPlayerTowards(SetPieceKickBuilder.this.player, direction, SetPieceKickBuilder.this.match.getBallPosition());
                // The lane is checked against the opponent's outfield bodies, with the kicker left
                // out.
                if (recipient != null && !SetPieceKickBuilder.this.match.timing.isLineBlocked(SetPieceKickBuilder.this.startPosition, recipient.getStart(), SetPieceKickBuilder.this.player.team.opponent.outfieldBodies, SetPieceKickBuilder.this.player))
                    return SetPieceKickBuilder.this.kickFactory.setup(SetPieceKickBuilder.this.player, recipient, false);
            }
            Vector32 direction = Vectors.obtain();
            // Without a pass, the kick aims at a point with the pitch centre's x and a forward
            // offset in y.
            direction.x = SetPieceKickBuilder.this.match.config.pitchCenter.x;
            // A forward offset of 1 to 13 from the player's own end, mirrored for the down-field
            // side.
            direction.y = (float) (1.0 + 12.0 * Math.random());
            // A random value of 0.5 gives 7; a down-field side uses pitchLength − 7 instead.
            if (SetPieceKickBuilder.this.player.team.side == AttackDirection.Side.DOWN_FIELD)
                direction.y = SetPieceKickBuilder.this.match.config.pitchLength - direction.y;
            // Offset by the physics start point; afterwards only the direction of the result is
            // kept.
            direction.add(SetPieceKickBuilder.this.match.physics.getStart());
            // Speed from 20 to 28 and height from 6 to 10, drawn independently.
            direction.setLength((float) (20.0 + 8.0 * Math.random()));
            direction.z = (float) (6.0 + 4.0 * Math.random());
            PlayerBehavior.applyRandomSpread(direction, 1.0f, 1.0f, 1.0f);
            return SetPieceKickBuilder.this.moveFactory.configure(direction, SetPieceKickBuilder.this.player, null);
        }

        @Override
        public GameAction createKickAt(Vector32 direction, float power, PlayerInput input) {
            // Chip power 1 gives height 15 and speed 20 times the speed scale.
            direction.setLength(20.0f * SetPieceKickBuilder.this.player.rightKinematics.power);
            direction.z = 7.0f + 8.0f * power;
            return SetPieceKickBuilder.this.moveFactory.configure(direction, SetPieceKickBuilder.this.player, input);
        }
    };

    public final KickStrategy clear = new KickStrategy() {
        @Override
        public void updatePower() {
            // The highest base of the four strategies, 30.
            SetPieceKickBuilder.this.kickPower = (SetPieceKickBuilder.this.player.isHuman
                    ? 1.0f
                    : SetPieceKickBuilder.this.player.rightKinematics.power) * 30.0f;
        }

        @Override
        public GameAction createKick() {
            // Three times in ten a clearance first tries to find a player towards the goal line.
            if (Math.random() <= 0.30000001192092896) {
                // A unit vector along the team's side sign, spread by up to 0.7 below.
                Vector32 target = Vectors.obtainWith(0.0f, SetPieceKickBuilder.this.player.team.side.sign, 0.0f);
                PlayerBehavior.applyRandomSpread(target, 0.7f, 0.0f, 0.0f);
                PlayerBody blocker = PlayerBehavior.findPlayerTowards(SetPieceKickBuilder.this.player, target, SetPieceKickBuilder.this.match.getBallPosition());
                // Uses the flag false, as dribble does.
                if (blocker != null) {
                    return SetPieceKickBuilder.this.kickFactory.setup(SetPieceKickBuilder.this.player, blocker, false);
                }
            }
            placeForward();
            // placeForward has already configured moveFactory, which is returned as the action.
            return SetPieceKickBuilder.this.moveFactory;
        }

        protected void placeForward() {
            Vector32 target = Vectors.obtain();
            // Forward along the side sign with a lift of 0.7, before setReach sets its length.
            target.set(0.0f, SetPieceKickBuilder.this.player.team.side.sign, 0.7f);
            // A random reach, so the clearance length falls anywhere from 15 to 27.
            setReach(target, (float) Math.random());
            PlayerBehavior.applyRandomSpread(target, 3.0f, 1.0f, 1.0f);
            // The returned value is not used; createKick returns moveFactory itself.
            SetPieceKickBuilder.this.moveFactory.configure(target, SetPieceKickBuilder.this.player, null);
        }

        protected void setReach(Vector32 direction, float power) {
            // Power 0 to 1 maps to a length of 15 to 27.
            direction.setLength(15.0f + 12.0f * power);
        }

        @Override
        public GameAction createKickAt(Vector32 direction, float power, PlayerInput input) {
            // The given direction is discarded; the clearance only goes up with the chosen reach.
            direction.setZero();
            direction.z = 0.5f;
            setReach(direction, power);
            // The input is not passed on, unlike the chips of the other strategies.
            return SetPieceKickBuilder.this.moveFactory.configure(direction, SetPieceKickBuilder.this.player, null);
        }
    };

    public final KickStrategy pass = new KickStrategy() {
        @Override
        public GameAction createKick() {
            // Four times in five a pass is tried, first towards the own-side goal frame, then
            // towards the opponent's.
            if (Math.random() <= 0.800000011920929) {
                // First attempt: a recipient in the direction of the goal centre for the team's
                // own side.
                Vector32 direction = Vector32.subtractReversed(Vectors.obtain(), SetPieceKickBuilder.this.startPosition, SetPieceKickBuilder.this.match.penaltyArea.goalFor(SetPieceKickBuilder.this.player.team.side).goalCenter);
                PlayerBody recipient = PlayerBehavior.findPlayerTowards(SetPieceKickBuilder.this.player, direction, SetPieceKickBuilder.this.match.getBallPosition());
                // The last setup argument is true here, where dribble and clear pass false.
                if (recipient != null && !SetPieceKickBuilder.this.match.timing.isLineBlocked(SetPieceKickBuilder.this.startPosition, recipient.getStart(), SetPieceKickBuilder.this.player.team.opponent.outfieldBodies, SetPieceKickBuilder.this.player))
                    return SetPieceKickBuilder.this.kickFactory.setup(SetPieceKickBuilder.this.player, recipient, true);
                // The same vector is reused for the opponent side's goal centre.
                Vector32.subtractReversed(direction, SetPieceKickBuilder.this.startPosition, SetPieceKickBuilder.this.match.penaltyArea.goalFor(SetPieceKickBuilder.this.player.team.opponent.side).goalCenter);
                recipient = PlayerBehavior.findPlayerTowards(SetPieceKickBuilder.this.player, direction, SetPieceKickBuilder.this.match.getBallPosition());
                if (recipient != null && !SetPieceKickBuilder.this.match.timing.isLineBlocked(SetPieceKickBuilder.this.startPosition, recipient.getStart(), SetPieceKickBuilder.this.player.team.opponent.outfieldBodies, SetPieceKickBuilder.this.player))
                    return SetPieceKickBuilder.this.kickFactory.setup(SetPieceKickBuilder.this.player, recipient, true);
            }
            // Used when no pass was tried or both lanes failed: a short kick of length 10 to 13 at
            // height 7.
            Vector32 direction = Vector32.subtractReversed(Vectors.obtain(), SetPieceKickBuilder.this.startPosition, SetPieceKickBuilder.this.match.penaltyArea.goalFor(SetPieceKickBuilder.this.player.team.side).goalCenter);
            direction.setLength((float) (10.0 + 3.0 * Math.random()));
            direction.z = 7.0f;
            // Spreads the fallback kick randomly, as the other automatic kicks are spread.
            PlayerBehavior.applyRandomSpread(direction, 1.0f, 1.0f, 1.0f);
            return SetPieceKickBuilder.this.moveFactory.configure(direction, SetPieceKickBuilder.this.player, null);
        }

        @Override
        public GameAction createKickAt(Vector32 direction, float power, PlayerInput input) {
            // Power 1 gives speed 20 and height 6, both before the speed scale.
            direction.setLength((15.0f + 5.0f * power) * SetPieceKickBuilder.this.player.rightKinematics.power);
            // Power 0.5 gives height 4.5.
            direction.z = 3.0f * power + 3.0f;
            return SetPieceKickBuilder.this.moveFactory.configure(direction, SetPieceKickBuilder.this.player, input);
        }

        @Override
        public void updatePower() {
            PassKick kick = SetPieceKickBuilder.this.kickFactory;
            // Passes mark both factories as throw-ins, unlike the other strategies.
            SetPieceKickBuilder.this.moveFactory.throwIn = true;
            kick.throwIn = true;
            SetPieceKickBuilder.this.kickPower = (SetPieceKickBuilder.this.player.isHuman
                    ? 1.0f
                    : SetPieceKickBuilder.this.player.rightKinematics.power) * 20.0f;
        }
    };

    /**
     * Does nothing before init has set match.
     */
    public void reset() {
        if (this.match != null) {
            // Hides the preview.
            this.match.phase.setTarget(null);
            this.lastOption = null;
            // chipping and kickPower stay as they are until the next init.
            this.aimVector.setZero();
        }
    }
}
