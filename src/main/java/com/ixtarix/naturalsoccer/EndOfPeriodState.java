/*
 * The ball state for the pause after a period ends. begin stores the period and whether the match
 * is over; onEnter zeroes a timer and turns all controls off. onTick adds the frame delta until
 * the timer crosses three seconds, and on that one tick it ends the match, starts the shoot-out,
 * or hands a kick-off to the advantage team.
 */
package com.ixtarix.naturalsoccer;

/**
 * The pause after the whistle ending a period. After it the match ends (over), or the next
 * period starts: a kick-off, or the penalty shoot-out.
 */
public class EndOfPeriodState extends BallState {
    /** The period that has just ended. */
    public Half half;
    /** Whether the whistle ended the match. */
    public boolean over;
    /** Seconds since the whistle. */
    public float timer;

    public EndOfPeriodState(GameContext match) {
        super(match);
    }

    public EndOfPeriodState begin(Half half, boolean over) {
        super.clearAction();
        this.half = half;
        this.over = over;
        return this;
    }

    /**
     * Same effect as begin.
     */
    public EndOfPeriodState create(Half half, boolean over) {
        return begin(half, over);
    }

    @Override
    public void onEnter() {
        timer = 0.0F;
        match.setAllControls(false);
    }

    @Override
    public void onTick() {
        // The match ends, or the next period starts, once this state has lasted 3 seconds.
        boolean due = timer < 3.0F && timer + match.delta >= 3.0F;
        // The due test reads the timer before this frame's delta is added, so it is true on
        // exactly one tick. For example, a timer of 2.98 plus a delta of 0.033 gives 3.013, which
        // is due; on the next tick the timer is already past 3.
        timer += match.delta;
        if (!due) {
            return;
        }
        if (over) {
            match.endMatch(false);
        } else if (match.strategy.getHalf() == Half.PENALTY_SHOOTOUT) {
            // The shoot-out is set up before its restart state is installed.
            match.states.shootoutState.start(null);
            match.setBallState(match.states.shootoutState.restart());
        } else {
            match.setBallState(match.states.offsideState.setKickoffTeam(match.planner.getAdvantageTeam()));
        }
    }

    @Override
    public void accept(PlayerBehavior ai) {
        ai.onOpponentApproach(this);
    }
}
