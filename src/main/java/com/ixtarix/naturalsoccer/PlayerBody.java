/*
 * Holds one player's state during a match and answers the questions the AI and set pieces ask of
 * it. Team membership is kept through the constructor, register and unregister, while the ball
 * holder and hold times are read from match.timing rather than stored here. receiveBall opens a
 * reception window, which is closed by release or by the clock. canReceive, isFree and canTackle
 * combine that window with the action field. An action equal to reception.rhythm works as a lock
 * that setAction cannot override. resetForKickOff rebuilds the kinematics of both feet from config
 * and ratings, so steering must be assigned before it runs.
 */
package com.ixtarix.naturalsoccer;

/**
 * The constructor adds the player to its team; the initial action is the reception cycle
 * behaviour.
 */
public class PlayerBody extends CameraModifier {
    private static final PlayerBehavior noOpBehaviour = new NoOpBehaviour();

    public final GameContext match;
    public final Team team;
    public final Vector32 leftFootVector = new Vector32();
    public final Vector32 rightFootVector = new Vector32();
    public final Kinematics leftKinematics = new Kinematics();
    public final Kinematics rightKinematics = new Kinematics();
    public final PlayerStatistics stats = new PlayerStatistics();
    public boolean isHuman;
    public int lineupIndex;
    public int formationSlot;
    public int playerNumber;
    public float energy;
    public float fatigue;
    public float kickPower;
    public float wanderX;
    public float wanderY;
    public float turnRate;
    /**
     * setAction zeroes this whenever it replaces the action; resetForKickOff assigns the action
     * without zeroing it.
     */
    public float actionTime;
    /**
     * canTackle stays false until match.time reaches this value.
     */
    public float tackleTime;
    /**
     * Cleared to 0 at each kickoff.
     */
    public int holdTicks;
    /** Squared ground distance to the ball, set by BodySimulation each step. */
    public float ballDistSq;
    /** Squared ground distance to the predicted ball point, or ballDistSq when there is none. */
    public float footSpeed;
    /** How far past the offside line the body stands, written by OffsideTracker. */
    public float offside;
    /**
     * isJumping is true while this is above 0; kickoff sets it to 0.
     */
    public float jumpTimer;
    /**
     * Set to 0 by reset.
     */
    public float idleTimer;
    /**
     * isTackleable compares this with match.homeAi through equals, so reassigning it changes
     * whether the body can be tackled.
     */
    public PlayerBehavior formation;
    /**
     * Holding reception.rhythm here blocks setAction until something assigns the field directly,
     * as resetForKickOff does.
     */
    public Behavior action;
    public BehaviorSet reception;
    /**
     * Match time at which the reception window closes; -1 after release.
     */
    public float receptionEnd;
    /**
     * Read only while a window is open, so a value left by an earlier window has no effect once
     * receptionEnd has passed.
     */
    private ReceptionState receptionState;
    /**
     * Ratings source applied to rightKinematics at kickoff for non-human bodies when the config
     * has no override.
     */
    public PlayerRecord steering;

    public PlayerBody(GameContext match, Team team, boolean isHuman) {
        this.match = match;
        this.team = team;
        this.isHuman = isHuman;
        team.addBody(this);

        // The flagged player (the goalkeeper) starts on the goalkeeper AI and others on the
        // outfield AI; isTackleable compares against the outfield AI.
        formation = isHuman ? match.awayAi : match.homeAi;

        // The cycle and rhythm members of this set are the identities that setAction and
        // isDoingAction compare against.
        reception = new BehaviorSet(match, this);

        // Starts on the cycle behaviour with actionTime still 0.
        action = reception.cycle;
    }

    /**
     * A non-positive duration is ignored, so an earlier reception window stays as it was.
     */
    public void receiveBall(float seconds, ReceptionState state) {
        if (seconds > 0) {
            // With match time 10 and seconds 0.5, receptionEnd becomes 10.5 and isReceiving holds
            // through time 10.5.
            receptionEnd = match.time + seconds;
            // The state is only replaced together with the end time.
            receptionState = state;
        }
    }

    public void release() {
        // The match clock is then past receptionEnd, so isReceiving() returns false until
        // receiveBall is called again.
        receptionEnd = -1f;
    }

    public boolean isReceiving() {
        // Inclusive, so the player still counts as receiving on the exact tick the window ends.
        return match.time <= receptionEnd;
    }

    public boolean canReceive() {
        // A reception in the NO_BALL_RECEIVING state does not block a new one; a FULL reception
        // does.
        return !isDoingAction() && (!isReceiving() || receptionState == ReceptionState.NO_BALL_RECEIVING);
    }

    public boolean isFree() {
        // A stricter form of canReceive: any open window, even NO_BALL_RECEIVING, makes the player
        // busy.
        return !isDoingAction() && !isReceiving();
    }

    public boolean hasFullReception() {
        return isReceiving() && receptionState == ReceptionState.FULL;
    }

    public float getMaxSpeed() {
        // A constant per flag; ratings, energy and fatigue do not enter it.
        return isHuman ? 2.6F : 1.85F;
    }

    /**
     * While the rhythm action is running, it cannot be replaced and actionTime is not reset.
     */
    public void setAction(Behavior action) {
        if (this.action != reception.rhythm) {
            this.action = action;
            // Zeroed whenever an action is set, even when it is the same action again.
            actionTime = 0f;
        }
    }

    public boolean hasBall() {
        // Compares identity with match.timing.holder, so at most one body counts as holding the
        // ball.
        return this == match.timing.holder;
    }

    /**
     * Returns the match time elapsed since holdStart; with time 12 and holdStart 10.5 it gives
     * 1.5.
     */
    public float ballDistance() {
        // NaN, not zero, when this player is not the holder, so callers can tell the two apart.
        return this == match.timing.holder ? match.time - match.timing.holdStart : Float.NaN;
    }

    public float ballDistanceFromFoot() {
        // Same as ballDistance but for the previous holder, measured from lastHoldTime; NaN for
        // every other body.
        return this == match.timing.getPreviousHolder() ? match.time - match.timing.lastHoldTime : Float.NaN;
    }

    @Override
    public String toString() {
        // Gives playerNumber and team index, e.g. "PLY 7 of 1".
        return "PLY " + playerNumber + " of " + team.teamIndex;
    }

    public void reset() {
        // Zeroes the end vector and puts the start back on the ground; x and y of the start are
        // kept.
        getEnd().setZero();
        getStart().z = 0f;
        // Goes through setAction, so a body in the rhythm action keeps that action and its
        // actionTime.
        setAction(reception.cycle);
        idleTimer = 0f;
    }

    public void resetForKickOff() {
        // A team with the set piece ignores staminaScale; humans get only half the scaling, e.g.
        // with a scale of 0.6 the penalty is (1+0.6)/2 = 0.8.
        float scale = team.hasSetPiece() ? 1f : match.config.cpuLevelFactor;
        float fatiguePenalty = (1f + scale) / 2f;
        // A human with scale 0.6 gets 6.6 × 0.8 = 5.28 for acceleration and deceleration. A
        // computer player with the same scale gets 11 × 0.6 = 6.6 and 9.9 × 0.6 = 5.94. Both feet
        // get the same values.
        rightKinematics.acceleration = leftKinematics.acceleration = isHuman ? 6.6000004F * fatiguePenalty : 11.0F * scale;
        rightKinematics.deceleration = leftKinematics.deceleration = isHuman ? 6.6000004F * fatiguePenalty : 9.9F * scale;
        // Rotation speed takes the full scale for both kinds of player, unlike acceleration.
        rightKinematics.rotationSpeed = leftKinematics.rotationSpeed = scale * 10.4939995F;
        // Always 1, and only the right foot's damping is set.
        rightKinematics.damping = 15f / 15f;
        // The ratings scale the speed in place, so it restarts from the unrated value each match.
        rightKinematics.speed = leftKinematics.speed;

        // Only the right kinematics of computer players are overridden; the override takes
        // precedence over steering, which must be set by then.
        if (!isHuman) {
            if (match.config.humanVsHumanSkill != null) {
                match.config.humanVsHumanSkill.applyTo(rightKinematics);
            } else {
                steering.applyTo(rightKinematics);
            }
        }

        // Assigned directly rather than through setAction, so this also ends a rhythm action;
        // actionTime is not zeroed.
        action = reception.cycle;
        holdTicks = 0;
        jumpTimer = 0f;
        // New random wander offsets in [0,1) at each kickoff.
        wanderX = (float)Math.random();
        wanderY = (float)Math.random();
    }

    public boolean isDoingAction() {
        return action == reception.rhythm;
    }

    public void register() {
        // Adds to bodyList only; the constructor has already called team.addBody.
        team.bodyList.add(this);
    }

    public void unregister() {
        // Runs before removal; once rhythm is set, later setAction calls have no effect.
        setAction(reception.rhythm);
        // Removes the body from both collections that register and the constructor filled.
        team.bodyList.remove(this);

        team.removeBody(this);
    }

    public PlayerRecord getSteering() {
        return steering;
    }

    public boolean isJumping() {
        return jumpTimer > 0f;
    }

    public boolean isTackleable() {
        // Evaluated as (!isHuman && not run by the outfield AI) || the player is the selected slot.
        return !isHuman && !formation.equals(match.homeAi) || team.selectedSlot == playerNumber;
    }

    public boolean canTackle() {
        // Also needs canReceive, so a body in rhythm or in a FULL reception cannot tackle even
        // after tackleTime.
        return canReceive() && match.time >= tackleTime;
    }

    /**
     * FULL blocks new receptions and makes hasFullReception true. NO_BALL_RECEIVING keeps
     * isReceiving true but still lets canReceive pass.
     */
    public static enum ReceptionState {
        FULL,
        NO_BALL_RECEIVING
    }
}
