/*
 * Declares the sound interface the game talks to: events are played with a gain, and volume,
 * intensity, mode and scene are set through it. SoundEvent tags each sound with the AudioMode it
 * belongs to and a cooldown in seconds. ThrottledAudioController uses that cooldown to drop
 * repeats, and NoOpAudioController accepts every call and does nothing.
 */
package com.ixtarix.naturalsoccer;

public interface AudioController
{
    void playSound(SoundEvent event, float gain);

    void setVolume(float level);

    void setEnabled(boolean enabled);

    void setIntensity(int value);

    void setAudioMode(AudioMode mode);

    void setScene(Scene scene);

    void enterScene(Scene scene);

    void transition(Scene scene, float duration, boolean immediate);

    ReplayInfo getState();

    void reset();

    enum AudioMode
    {
        OFF,
        MENU,
        MATCH
    }

    /**
     * Each constant carries its mode and the minimum seconds between two plays of that event, as
     * enforced by ThrottledAudioController.playSound.
     */
    enum SoundEvent
    {
        BOUNCE(AudioMode.MATCH, 0.25f),
        DRIBBLE(AudioMode.MATCH, 0.25f),
        HIT_POST(AudioMode.MATCH, 0.25f),
        HIT_NET(AudioMode.MATCH, 0.25f),
        BALL_HIT_BOARD(AudioMode.MATCH, 0.25f),
        GOAL(AudioMode.MATCH, 0.25f),
        SHOOT(AudioMode.MATCH, 0.25f),
        GOALIE_PARRY(AudioMode.MATCH, 0.25f),
        GOALIE_CATCH(AudioMode.MATCH, 0.25f),
        PASS(AudioMode.MATCH, 0.25f),
        THROW_IN(AudioMode.MATCH, 0.25f),
        WHISTLE(AudioMode.MATCH, 0.25f),
        AUDIENCE_AMBIENT(AudioMode.MATCH, 0.25f),
        /**
         * The near-miss crowd reaction waits 3.25 s before it can play again, so one chance
         * triggers it once rather than on every frame.
         */
        AUDIENCE_NEAR_MISS(AudioMode.MATCH, 3.25f),
        AUDIENCE_DRUMS(AudioMode.MATCH, 0.25f),
        AUDIENCE_BOO(AudioMode.MATCH, 0.25f),
        AUDIENCE_SPECIAL_1(AudioMode.MATCH, 0.25f),
        AUDIENCE_SPECIAL_2(AudioMode.MATCH, 0.25f),
        AUDIENCE_SPECIAL_3(AudioMode.MATCH, 0.25f),
        AUDIENCE_SPECIAL_4(AudioMode.MATCH, 0.25f),
        AUDIENCE_SPECIAL_5(AudioMode.MATCH, 0.25f),
        /**
         * Menu sounds have zero cooldown, so every call plays.
         */
        MENU_BROWSE(AudioMode.MENU, 0.0f),
        MENU_FOCUS(AudioMode.MENU, 0.0f),
        MENU_OK(AudioMode.MENU, 0.0f),
        MENU_CANCEL(AudioMode.MENU, 0.0f),
        MENU_BACK(AudioMode.MENU, 0.0f);
        public final AudioMode audioMode;
        public final float cooldown;
        /**
         * Cached once in the static block because values() builds a new array on every call.
         */
        public static final SoundEvent[] VALUES;

        SoundEvent(AudioMode audioMode, float cooldown) {
            this.audioMode = audioMode;
            this.cooldown = cooldown;
        }

        static
        {
            VALUES = values();
        }

    }

    public enum Scene {
        MENU
    }
}
