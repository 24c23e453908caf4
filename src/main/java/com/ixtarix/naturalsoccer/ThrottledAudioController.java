/*
 * Base for real audio back ends. The final playSound drops an event that repeats within its
 * cooldown and otherwise hands it to playSoundNow. It records each event's last play time,
 * measured in match time, by ordinal.
 */
package com.ixtarix.naturalsoccer;

public abstract class ThrottledAudioController implements AudioController {
    private final float[] lastPlayed;
    protected final GameContext match;

    protected AudioMode audioMode;

    public ThrottledAudioController(GameContext match) {
        // Last play time per event ordinal, starting at 0. So an event with cooldown c cannot play
        // until match time reaches c.
        this.lastPlayed = new float[AudioController.SoundEvent.values().length];
        this.match = match;
    }

    @Override
    public final void playSound(final SoundEvent event, final float gain) {
        // Plays only once the cooldown has passed. With a 0.25 s cooldown, a last play at 10.0 and
        // now 10.2, the event is dropped. The time is recorded only when the sound actually plays.
        if (this.match.time - this.lastPlayed[event.ordinal()] >= event.cooldown) {
            this.playSoundNow(event, gain);
            this.lastPlayed[event.ordinal()] = this.match.time;
        }
    }

    @Override
    public void setAudioMode(AudioMode audioMode) {
        this.audioMode = audioMode;
    }

    protected abstract void playSoundNow(final SoundEvent p0, final float p1);

}
