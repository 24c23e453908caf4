/*
 * Replays recorded play at half speed before switching to a chosen phase. withNextPhase loads an
 * event and the target phase, and start2 seeks near the end and zooms in. Update then advances
 * playback, eases the zoom and copies side, scores and event log from the front frame until
 * advance returns false.
 */
package com.ixtarix.naturalsoccer;

public class GoalPhase extends Phase {
    private float timer;
    private Phase nextPhase;
    private ReplayPlayback match;

    public GoalPhase(GameContext game) {
        super(game);
        match = game.sampler;
    }

    @Override
    public void update(float dt) {
        dt = 0.5f * dt;
        final boolean isLive = match.advance(dt);
        game.collisions.update(dt);

        // Zoom first falls as the timer squared (timer 0.5 gives 0.25), then rises as (1 -
        // remaining)^2 near the end (0.4 left gives 0.36).
        if (timer > 0) {
            timer -= dt;
            if (timer <= 0) {
                game.phase.setZoom(0);
            } else {
                game.phase.setZoom(timer * timer);
            }
        } else {
            float progress = match.remainingDuration();
            if (progress < 1) {
                progress = 1 - progress;
                game.phase.setZoom(progress * progress);
            }
        }

        GameSnapshot snapshot = match.frontFrame;
        // The clock shows the replayed minute; the live half time is kept, since a decoded clock has none.
        float halfTime = game.strategy.halfTime;
        game.strategy.fromByte(snapshot.playerSide);
        game.strategy.halfTime = halfTime;

        game.tactics.statsFor(game.players.teams[0]).goals = snapshot.phase;
        game.tactics.statsFor(game.players.teams[1]).goals = snapshot.ballHolder;
        snapshot.eventLog.draw(game.referee);

        if (!isLive) {
            game.setState(nextPhase);
        }
    }

    @Override
    public void pause() {
        synchronized (match) {
            game.phase.reset();
        }
    }

    @Override
    public void start2() {
        match.seekFrame();

        final float duration = (float) (8 + 4 * Math.random());
        // Starts 8 to 12 units before the end but not before minPosition: range 0..30 with
        // duration 10 gives 20.
        match.position = MathUtil.clamp(Math.max(match.minPosition, match.maxPosition - duration), match.minPosition, match.maxPosition);
        update(0);

        game.collisions.follow(match.smoother);
        game.collisions.refocus();
        game.phase.setZoom(1);
        timer = 1;
    }

    /**
     * Sets the phase entered when playback ends and returns this for chaining.
     */
    public Phase withNextPhase(Phase phase, Event event) {
        this.nextPhase = phase;
        match.copyFrom(event);
        return this;
    }
}
