/*
 * Ball state for a free kick. create stores the team, the spot and the wall distance. onEnter
 * picks the team's nearest outfield player and places it at the spot facing the goal given by
 * team.side. Each onTick then calls kickOrHold on that spot.
 */
package com.ixtarix.naturalsoccer;

/**
 * A free kick: the receiver of the fouled team takes it where the foul happened, with the
 * opponents kept 9.15 away (passTarget is the spot, kickOffset the wall distance).
 */
public class PassState extends BallState {
    public Team team;
    public PlayerBody receiver;
    public final Vector32 passTarget = new Vector32();
    public float kickOffset;

    public PassState(GameContext match) {
        super(match);
    }

    public PassState create(Team team, Vector32 spot) {
        super.clearAction();
        this.team = team;
        // z is forced to 0, so the kick is always taken from the ground even when the spot passed
        // in is in the air.
        passTarget.set(spot.x, spot.y, 0.0F);
        kickOffset = match.config.freeKickDistance;
        return this;
    }

    @Override
    public void onEnter() {
        // The taker is chosen on entry, not in create, so it reflects player positions at the
        // moment the state starts.
        receiver = team.findNearestOutfield(passTarget);
        placeTaker(receiver, passTarget, match.penaltyArea.goalFor(team.side).goalCenter, PlayerBehavior.helper.shoot);
    }

    @Override
    public void onTick() {
        kickOrHold(passTarget);
    }

    @Override
    public void accept(PlayerBehavior ai) {
        ai.handlePass(this);
    }
}
