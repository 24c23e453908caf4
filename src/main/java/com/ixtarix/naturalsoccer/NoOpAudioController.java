/*
 * Audio controller that ignores every call. The shared INSTANCE can stand in wherever sound is
 * off.
 */
package com.ixtarix.naturalsoccer;

public class NoOpAudioController implements AudioController
{
    /**
     * One shared instance, since it holds no state that changes.
     */
    public static final NoOpAudioController INSTANCE = new NoOpAudioController();
    /**
     * getState returns this same object on every call, so callers always get a non-null
     * ReplayInfo.
     */
    private final ReplayInfo state = new ReplayInfo();

    @Override
    public void playSound(final SoundEvent event, final float gain) {
    }

    @Override
    public void setVolume(final float level) {
    }

    @Override
    public void setEnabled(final boolean enabled) {
    }

    @Override
    public void setIntensity(final int value) {
    }

    @Override
    public void setScene(final Scene scene) {
    }

    @Override
    public void enterScene(final Scene scene) {
    }

    @Override
    public void transition(Scene scene, float duration, boolean immediate) {
    }

    @Override
    public ReplayInfo getState() {
        return this.state;
    }

    @Override
    public void reset() {
    }

    @Override
    public void setAudioMode(AudioMode audioMode) {
    }
}
