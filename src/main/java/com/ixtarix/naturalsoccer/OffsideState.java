/*
 * Ball state for an offside stoppage. begin records the offender and its start position. The first
 * onTick then hands play straight to dropBallState for the offender's opponent at that spot.
 */
package com.ixtarix.naturalsoccer;

/**
 * Play stopped for offside: the defending team gets a free kick where the offside player
 * received the ball.
 */
public class OffsideState extends BallState {
    public PlayerBody offender;
    private final Vector32 spot = new Vector32();

    public OffsideState(GameContext match) {
        super(match);
    }

    public OffsideState begin(PlayerBody offender) {
        super.clearAction();
        this.offender = offender;
        // The spot is copied into this state's own vector, so the offender moving afterwards does
        // not shift it.
        spot.copyFrom(offender.getStart());
        return this;
    }

    @Override
    public void onTick() {
        match.setBallState(match.states.dropBallState.create(offender.team.opponent, spot));
    }

    @Override
    public void accept(PlayerBehavior ai) {
        ai.onBallStopped(this);
    }
}
