package com.ixtarix.naturalsoccer;

public abstract class TimedState extends MatchState2 {
    private float deadline;
    private boolean triggered;

    protected TimedState(GameContext match) {
        super(match);
    }

    public TimedState scheduleIn(float delay) {
        super.clearAction();
        this.deadline = match.time + delay;
        this.triggered = false;
        return this;
    }

    @Override
    public void onTick() {
        // A pass press triggers early; otherwise the signal comes half a second before the
        // deadline.
        if (!triggered && canPass()) {
            trigger();
        }
        if (!triggered && match.time >= deadline - 0.5f) {
            trigger();
        }
    }

    protected void trigger() {
        triggered = true;
        match.referee.playSound(AudioController.SoundEvent.WHISTLE, 0.5f);
    }

    /**
     * Done once the signal was given.
     */
    protected boolean isFinished() {
        return triggered;
    }
}
