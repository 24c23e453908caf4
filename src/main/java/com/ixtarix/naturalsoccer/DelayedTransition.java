/*
 * A ball state that waits on the TimedState timer and, once it reports finished, switches the
 * match to the configured next state and resets substitutions; AI behaviours are notified through
 * onStateChange.
 */
package com.ixtarix.naturalsoccer;

public class DelayedTransition extends TimedState {
    public BallState nextState;
    public BallState delayedState;

    public DelayedTransition(GameContext match) {
        super(match);
    }

    public DelayedTransition configure(float seconds, BallState waitFor, BallState then) {
        // scheduleIn also clears the current action and rearms the trigger, so a reused instance
        // starts fresh.
        super.scheduleIn(2.0f);
        this.delayedState = waitFor;
        this.nextState = then;
        return this;
    }

    @Override
    public void onTick() {
        super.onTick();
        if (isFinished()) {
            match.setBallState(nextState);
            match.substitutions.reset();
        }
    }

    @Override
    public void accept(PlayerBehavior ai) {
        ai.onStateChange(this);
    }

}
