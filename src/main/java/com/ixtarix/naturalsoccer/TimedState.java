/*
 * Ball state base with a deadline: it triggers once canPass() holds or the deadline is within 0.5
 * seconds with no substitution active. Triggering signals substitutions, and the state counts as
 * finished when triggered and substitutions are inactive.
 */
package com.ixtarix.naturalsoccer;

public abstract class TimedState extends BallState {
    private float deadline;
    private boolean triggered;

    protected TimedState(GameContext match) {
        super(match);
    }

    public TimedState scheduleIn(float delay) {
        super.clearAction();
        // e.g. scheduleIn(2) at time 10 sets the deadline to 12, so the late trigger fires from
        // time 11.5.
        this.deadline = match.time + delay;
        this.triggered = false;
        return this;
    }

    @Override
    public void onTick() {
        if (!triggered && canPass()) {
            trigger();
        }
        if (!triggered && match.time >= deadline - 0.5f && !match.substitutions.isActive()) {
            trigger();
        }
    }

    protected void trigger() {
        triggered = true;
        match.substitutions.signal();
    }

    protected boolean isFinished() {
        return triggered && !match.substitutions.isActive();
    }
}
