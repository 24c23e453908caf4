/*
 * Replay buffer built on Event. In NORMAL mode it seeks to shortly before the last kick; in the
 * other mode it resumes at the head index. After each advance, the front frame's ball position is
 * copied into an Oscillator's start vector.
 */
package com.ixtarix.naturalsoccer;

public class ReplayPlayback extends Event {
    public ReplayMode replayMode;
    public PlaybackState playbackState;
    private final GameContext match;
    public final Oscillator smoother;

    public ReplayPlayback(GameContext match, int size) {
        super(match.config, toUnits(size));
        this.replayMode = ReplayMode.NORMAL;
        this.playbackState = PlaybackState.PLAY;
        this.match = match;
        if (GlobalSettings.emptyValue != null) this.replayMode = ReplayMode.REPLAY_2_MOVIE;
        Reporter.getInstance().logFormat("Replay buffer SIZE: %d kb", this.data.length / 1024);
        smoother = new Oscillator(0.16f);
    }

    public void seekFrame() {
        if (this.replayMode == ReplayMode.NORMAL) {
            this.minPosition = this.peekHead();
            this.maxPosition = this.peekTail();
            // Starts 2 seconds before the last kick, but no more than 15 seconds back and within
            // the buffered range.
            float frameLimit = this.seekTo(MathUtil.clamp(this.match.time - this.match.timing.timeSinceLastKick() - 2.0f, Math.max(this.match.time - 15.0f, this.minPosition), this.maxPosition));
            this.position = frameLimit;
        } else {
            // An empty head slot makes playback start one record before zero, at -snapshotSize;
            // otherwise it starts at headIndex.
            int targetFrame = valueAt(this.headIndex) == 0.0f ? -GameSnapshot.snapshotSize : this.headIndex;
            this.currentIndex = targetFrame;
        }
        // Every seek ends in PLAY, whatever the mode.
        this.setPlaybackState(PlaybackState.PLAY);
    }

    @Override
    public boolean advance(float timestamp) {
        boolean result = super.advance(timestamp);
        // Runs after the base step, so smoother follows the frame that advance just reached.
        this.smoother.getStart().copyFrom(this.frontFrame.ballPosition);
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
