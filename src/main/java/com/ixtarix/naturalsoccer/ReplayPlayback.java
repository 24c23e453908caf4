package com.ixtarix.naturalsoccer;

/**
 * Replays recorded snapshots, either from recent match time or as a movie.
 */
public class ReplayPlayback extends Event {
    public ReplayMode replayMode;
    public PlaybackState playbackState;
    private final GameContext match;
    public final Oscillator smoother;

    public ReplayPlayback(GameContext match, int size) {
        super(match.pitch, bufferSize(size));
        this.replayMode = ReplayMode.NORMAL;
        this.playbackState = PlaybackState.PLAY;
        this.match = match;
        if (Settings2.emptyValue != null) this.replayMode = ReplayMode.REPLAY_2_MOVIE;
        Reporter.getInstance().logFormat("Replay buffer SIZE: %d kb", this.buffer.length / 1024);
        smoother = new Oscillator(0.16f);
    }

    public void seekFrame() {
        if (this.replayMode == ReplayMode.NORMAL) {
            this.startTime = this.computeStartTime();
            this.endTime = this.computeEndTime();
            // Starts near the last blocking moment, but no more than 15 seconds back and within
            // the buffered range.
            int frameLimit = this.frameAt(MathUtil.clamp(this.match.blockChecker.maxTime - 2.0f, Math.max(this.match.elapsed - 15.0f, this.startTime), this.endTime));
            this.cursor = frameLimit;
        } else {
            // A frame at time zero seeks one snapshot before the start.
            int targetFrame = timeAt(this.frame) == 0.0f ? -GameSnapshot.snapshotSize : this.frame;
            this.seekTarget = targetFrame;
        }
        this.setPlaybackState(PlaybackState.PLAY);
    }

    @Override
    public boolean advance(float timestamp) {
        boolean result = super.advance(timestamp);
        // Feeds the ball position into the smoother on every advance.
        this.smoother.getVelocity().set(this.snapshot.ballPosition);
        return result;
    }

    public void setPlaybackState(PlaybackState state) {
        this.playbackState = state;
    }

    public enum ReplayMode {
        NORMAL,
        REPLAY_2_MOVIE
    }

    public enum PlaybackState {
        PAUSE,
        PLAY,
        FAST_FORWARD,
        REWIND
    }
}
