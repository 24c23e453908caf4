/*
 * Shared machinery for ball states. Each state takes its type id from StateRegistry, owns a shot
 * helper and a pass helper, and holds at most one pending GameAction. Set-piece states call
 * placeTaker on entry to put the ball and the taker on the spot, then call kickOrHold every tick;
 * it pins the ball until an action is chosen and then runs that action exactly once. canPass lets
 * a state react to a pass press from the inputs that matter in the current mode.
 */
package com.ixtarix.naturalsoccer;

/**
 * Base class for match phases; subclasses override onEnter and onTick and dispatch to
 * PlayerBehavior through accept.
 */
public abstract class BallState {
    protected final GameContext match;
    public final ShotAction shootAction;
    public final PassKick defenseHelper;
    /**
     * The chosen action waiting to run; null means idle.
     */
    public GameAction currentAction;
    private final int typeId;

    public BallState(GameContext match) {
        this.match = match;
        // Needs a StateRegistry entry for the concrete class, or the unboxing throws.
        this.typeId = StateRegistry.stateIds.get(getClass()).intValue();
        shootAction = new ShotAction(match);
        defenseHelper = new PassKick(match);
    }

    public void onEnter() {
    }

    public void onTick() {
    }

    protected void clearAction() {
        currentAction = null;
    }

    public abstract void accept(PlayerBehavior ai);

    /**
     * Puts the ball, loose, and the taker on spot, the taker facing target and set up to take the
     * set piece with controller.
     */
    protected void placeTaker(PlayerBody taker, Vector32 spot, Vector32 target, KickStrategy controller) {
        // The ball sits at the spot with zero velocity and no owner, so nothing moves it before
        // the kick.
        match.setBallPath(spot, Vector32.ZERO);
        match.timing.changeBallOwner(null, 0.0F);
        // Writes the spot into the taker's start vector in place.
        taker.getStart().copyFrom(spot);
        // facing = target - spot, the vector from the spot to the target, which is not normalised
        // here.
        Vector32 facing = Vectors.obtain();
        Vector32.subtractInto(facing, target, spot);
        PlayerBehavior.helper.init(taker, match, spot, facing, target, shootAction, defenseHelper, controller);
    }

    /**
     * Runs the chosen action once; until there is one, the ball stays on spot.
     */
    protected void kickOrHold(Vector32 spot) {
        if (!isIdle()) {
            GameAction kick = currentAction;
            // Cleared before execute, so the action runs only once, and an action that execute
            // sets in turn is not wiped out afterwards.
            currentAction = null;
            kick.execute();
        } else {
            // Re-pinning on every tick keeps the ball on the spot even if something else moved it.
            match.setBallPath(spot, Vector32.ZERO);
        }
    }

    final public boolean isIdle() {
        return currentAction == null;
    }

    /**
     * The state is the current ball state and its action has not been chosen yet.
     */
    public boolean isActive() {
        // False as soon as an action is pending, even while this is still the current state.
        return match.ballState == this && currentAction == null;
    }

    public int getTypeId() {
        return typeId;
    }

    public CharSequence getDescription() {
        return null;
    }

    /**
     * True when any relevant input is pressing pass: every match input when human controlled,
     * otherwise the inputs of pending set pieces.
     */
    protected boolean canPass() {
        // The openPlay flag picks which inputs count, and the first pressed input found returns
        // true at once.
        if (match.players.openPlay) {
            for (PlayerInput input : match.inputs) {
                if (input.isPressed(PlayerInput.InputAction.PASS)) {
                    return true;
                }
            }
        } else {
            for (Team team : match.players.teams) {
                // Teams with no pending set piece are skipped without looking at their list.
                if (team.hasSetPiece()) {
                    for (ActionSlot sp : team.pendingSetPieces) {
                        if (sp.input.isPressed(PlayerInput.InputAction.PASS)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
}
