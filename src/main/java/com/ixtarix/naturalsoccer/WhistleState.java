/*
 * Runs a kick-off: on entry the ball is pinned to the centre spot and handed, unlocked, to the
 * kicking team's outfield body nearest it, and the optional caption is shown. Each tick pins the
 * ball again until a behaviour, visited through accept, stores currentAction; the next tick clears
 * the caption and runs that kick once.
 */
package com.ixtarix.naturalsoccer;

/**
 * The kick-off: the ball waits on the centre spot until the kicking team (action) plays it; the
 * first of its players to resolve the kick sets currentAction.
 */
public class WhistleState extends BallState {
    /** The team kicking off. */
    public Team action;
    /** Builds the kick-off pass. */
    public final PassKick resolver;
    private String caption;

    public WhistleState(GameContext match) {
        super(match);
        this.resolver = defenseHelper;
    }

    /**
     * Sets up the match's first kick-off, showing the caption (the team names) meanwhile.
     */
    public WhistleState prepare(Team team, String caption) {
        // Called before caption is set because setKickoffTeam clears it.
        setKickoffTeam(team);
        this.caption = caption;
        return this;
    }

    public WhistleState setKickoffTeam(Team team) {
        super.clearAction();
        this.action = team;
        this.caption = null;
        return this;
    }

    @Override
    public void onEnter() {
        match.view.setText(caption);
        match.setBallPath(match.config.pitchCenter, Vector32.ZERO);
        match.timing.changeBallOwner(action.findNearestOutfield(match.config.pitchCenter), 0.0F);
    }

    @Override
    public void onTick() {
        if (currentAction != null) {
            GameAction kick = currentAction;
            // Cleared before running so the kick executes only once.
            currentAction = null;
            match.view.setText(null);
            kick.execute();
        } else {
            match.setBallPath(match.config.pitchCenter, Vector32.ZERO);
        }
    }

    @Override
    public void accept(PlayerBehavior ai) {
        ai.handleWhistle(this);
    }
}
