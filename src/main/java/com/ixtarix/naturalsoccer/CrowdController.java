/*
 * Crowd sounds. Each update sets the referee volume from how close the ball is to the goal the
 * possessing team attacks. A countdown fires the current crowd sound at a small random gain, and
 * scheduleNext chooses the delay and the next sound. reset clears the current sound so the first
 * one is picked afresh.
 */
package com.ixtarix.naturalsoccer;

import java.util.Random;

public class CrowdController
{
    private float countdown;
    private AudioController.SoundEvent current;
    private final Random random;
    private AudioController.SoundEvent[] crowdSounds;
    private GameContext match;
    private boolean specials;

    public CrowdController(GameContext controller, boolean specials) {
        this.random = new Random();
        // The pool used when specials are on. Only these four events are drawn at random.
        this.crowdSounds = new AudioController.SoundEvent[] { AudioController.SoundEvent.AUDIENCE_DRUMS, AudioController.SoundEvent.AUDIENCE_SPECIAL_1, AudioController.SoundEvent.AUDIENCE_SPECIAL_2, AudioController.SoundEvent.AUDIENCE_SPECIAL_3 };
        this.match = controller;
        this.specials = specials;
        this.reset();
    }

    public void update() {
        final Team p = this.match.timing.holder == null ? null : this.match.timing.holder.team;
        float gain = 0.0f;
        // crowd gets louder as the ball nears the goal of the team in possession
        if (p != null && this.match.isStopped()) {
            // Gain is 1 at the goal centre and falls to 0 once the ball is a third of the pitch
            // length away. With length 90 and distance 15, the gain is 1-15/30 = 0.5. It stays 0
            // without a holder or when isStopped is false.
            gain = 1.0f - MathUtil.clamp(this.match.penaltyArea.goalFor(p.side).goalCenter.distanceTo(this.match.physics.getStart()) / (this.match.config.pitchLength / 3.0f), 0.0f, 1.0f);
        }
        this.match.referee.setVolume(gain);
        this.countdown -= this.match.delta;
        if (this.countdown < 0.0f) {
            // Played at a random gain between 0.1 and 0.2, then the next sound and delay are
            // chosen at once.
            this.match.referee.playSound(this.current, (float)(Math.random() * 0.1 + 0.1));
            this.scheduleNext();
        }
    }

    private void scheduleNext() {
        // The first call after reset waits 5 to 35 seconds and picks a sound from the pool or
        // falls back to drums.
        if (this.current == null) {
            this.countdown = (float)(Math.random() * 30.0 + 5.0);
            this.current = (this.specials ? this.crowdSounds[this.random.nextInt(this.crowdSounds.length)] : AudioController.SoundEvent.AUDIENCE_DRUMS);
        } else {
            switch (this.current) {
                case AUDIENCE_DRUMS: {
                    // Drums repeat every 4 seconds with 70% chance. Otherwise there is no break,
                    // and the code falls through to the special-sound case below.
                    if (Math.random() < 0.7) {
                        this.countdown = 4.0f;
                        return;
                    }
                }
                case AUDIENCE_SPECIAL_2:
                case AUDIENCE_SPECIAL_3:
                case AUDIENCE_SPECIAL_4:
                case AUDIENCE_SPECIAL_5:
                case AUDIENCE_SPECIAL_1: {
                    if (this.specials) {
                        // With specials on, the next sound is drawn from the pool after 20 to 50
                        // seconds.
                        this.countdown = (float)(20.0 + Math.random() * 30.0);
                        this.current = this.crowdSounds[this.random.nextInt(this.crowdSounds.length)];
                        break;
                    }
                    // Without specials, the same sound plays again after 5 to 125 seconds.
                    this.countdown = (float)(Math.random() * 120.0 + 5.0);
                    break;
                }
            }
        }
    }

    public void reset() {
        this.current = null;
        this.scheduleNext();
    }
}
