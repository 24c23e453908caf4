package com.ixtarix.naturalsoccer;

/**
 * Base class for match phases; subclasses override onEnter and onTick and dispatch to
 * PlayerBehavior through accept.
 */
public abstract class MatchState2 {
    protected final GameContext match;
    public final ShotAction shootAction;
    public final PassKick defenseHelper;
    public GameAction currentAction;
    private final int typeId;

    public MatchState2(GameContext match) {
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

    final public boolean isIdle() {
        return currentAction == null;
    }

    /**
     * The state is the current ball state and its action has not been chosen yet.
     */
    public boolean isActive() {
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
        if (match.players.openPlay) {
            for (PlayerInput input : match.inputs) {
                if (input.isPressed(PlayerInput.InputAction.PASS)) {
                    return true;
                }
            }
        } else {
            for (Team team : match.players.teams) {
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
