/*
 * Holds the ball on a goal-kick spot until the taking side's first body walks up and kicks it.
 * begin(team) must run before onEnter, since it fixes the team and the spot; onEnter then picks
 * the taker, pins the ball and sets the taker's approach. Each tick pins the ball again until a
 * behaviour, reached through accept, stores nextAction, which the next tick runs once.
 */
package com.ixtarix.naturalsoccer;

/**
 * A goal kick: the ball lies at the edge of the goal area of the team taking it, and that team's
 * goalkeeper walks up and kicks it (nextAction, set by the taker's behaviour once isReady).
 */
public class SetPieceState extends BallState {
    /** The team taking the goal kick. */
    public Team setPiece;
    public PlayerBody taker;
    public GameAction nextAction;
    private final Vector32 spot = new Vector32();

    public SetPieceState(GameContext match) {
        super(match);
    }

    public SetPieceState begin(Team team) {
        super.clearAction();
        this.setPiece = team;
        this.nextAction = null;
        // The team defends the end opposite its side; the ball lies 5.5 into the field there.
        AttackDirection.Side end = team.side.opposite();
        // With a pitch length of 100, a team whose end is down field gets the ball at y = 94.5.
        float y = end == AttackDirection.Side.UP_FIELD ? 5.5F : match.config.pitchLength - 5.5F;
        spot.set(match.config.pitchCenter.x, y, 0.0F);
        return this;
    }

    @Override
    public void onEnter() {
        taker = setPiece.getFirstBody();
        match.setBallPath(spot, Vector32.ZERO);
        match.timing.changeBallOwner(null, 0.0F);
        // The keeper clears the ball upfield, towards the goal his team attacks.
        Vector32 facing = Vectors.obtain();
        Vector32.subtractInto(facing, match.config.pitchCenter, spot);
        PlayerBehavior.helper.init(taker, match, spot, facing, match.config.pitchCenter, shootAction, defenseHelper, PlayerBehavior.helper.clear);
    }

    /**
     * The taker has reached the ball and has not kicked yet.
     */
    public boolean isReady() {
        // Within 1.0 of the spot counts as arrived; once nextAction is set, neither isReady nor
        // isInProgress is true.
        return nextAction == null && taker.getStart().distanceTo(spot) < 1.0F;
    }

    /**
     * The taker is still walking up to the ball.
     */
    public boolean isInProgress() {
        return nextAction == null && !isReady();
    }

    @Override
    public void onTick() {
        if (nextAction != null) {
            GameAction action = nextAction;
            // Cleared before execute, so the action runs once even if executing it moves the match
            // to another state.
            nextAction = null;
            action.execute();
        } else {
            match.setBallPath(spot, Vector32.ZERO);
        }
    }

    @Override
    public void accept(PlayerBehavior ai) {
        ai.handleSetPiece(this);
    }
}
