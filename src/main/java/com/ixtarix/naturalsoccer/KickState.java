/*
 * The corner-kick ball state. begin records the team, copies the corner onto the ground and aims
 * at the penalty spot. onEnter picks the nearest outfield player as the kicker and places him, and
 * each tick then holds the ball until the kick action is chosen.
 */
package com.ixtarix.naturalsoccer;

/**
 * A corner kick: the kicker of kickingTeam crosses the ball from the corner towards kickTarget,
 * in front of the goal it attacks.
 */
public class KickState extends BallState {
    public Team kickingTeam;
    public PlayerBody kicker;
    public final Vector32 kickTarget = new Vector32();
    private final Vector32 spot = new Vector32();

    public KickState(GameContext match) {
        super(match);
    }

    public KickState begin(Team team, Vector32 corner) {
        super.clearAction();
        this.kickingTeam = team;
        spot.set(corner.x, corner.y, 0.0F);
        // The cross aims at the penalty spot of the attacked goal.
        GoalFrame goal = match.penaltyArea.goalFor(team.side);
        // Stepping back from the goal by penaltyDistance against the side's sign reaches the spot.
        // For example, DOWN_FIELD (sign 1) with the goal at y 100 and a distance of 11 gives y 89.
        kickTarget.set(goal.goalCenter.x, goal.goalCenter.y - team.side.sign * match.config.penaltyDistance, 0.0F);
        return this;
    }

    @Override
    public void onEnter() {
        kicker = kickingTeam.findNearestOutfield(spot);
        placeTaker(kicker, spot, kickTarget, PlayerBehavior.helper.pass);
    }

    @Override
    public void onTick() {
        kickOrHold(spot);
    }

    @Override
    public void accept(PlayerBehavior ai) {
        ai.handleKick(this);
    }
}
