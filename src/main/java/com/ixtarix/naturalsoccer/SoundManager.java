/*
 * Plays the game's audio through libGDX: sound effects keyed by SoundEvent ordinal, one looping
 * crowd ambience, and per-scene music. playSoundNow fires effects only when enabled and the
 * event's audio mode matches the current one, scaling by the category volume from the shared
 * volume settings. setVolume starts the ambience loop on its first call after construction or
 * reset, then smooths the crowd level toward each new value and maps it to loop volume and pitch.
 * reset stops everything and clears the crowd level so the loop restarts; dispose releases all
 * loaded sounds and music.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.Disposable;

import java.util.Arrays;

public class SoundManager extends ThrottledAudioController implements Disposable {

    /**
     * Indexed by SoundEvent ordinal; entries stay null for events never loaded or aliased, and
     * playSoundNow and reset skip nulls.
     */
    private final Sound[] sounds = new Sound[SoundEvent.values().length];
    /**
     * NaN means the ambience loop has not been started; setVolume starts it on seeing NaN and
     * reset sets it back.
     */
    float crowdLevel = Float.NaN; // audience motivation
    private boolean enabled = true;
    private long ambientId;
    private long ambientAltId;
    /**
     * Both flags are read once here, so later changes to the active screen settings do not affect
     * this instance.
     */
    private final boolean useAltAmbient = GlobalSettings.activeScreen.debugTools;
    private final boolean hasSpecialAudience = GlobalSettings.activeScreen.cloudSave;
    private float[] volumes = new float[SoundEvent.values().length];
    private final Music[] music = new Music[Scene.values().length];
    /**
     * The onChanged override pushes the current musicVolume to every loaded music track.
     */
    private final ReplayInfo volumeSettings = new ReplayInfo() {
        @Override
        protected void onChanged() {
            for (Music m : music) {
                if (m != null) m.setVolume(musicVolume);
            }
        }
    };
    private boolean vibrationEnabled;
    private Sound ambientSound;

    public SoundManager(GameContext c) {
        super(c);

        String ambWav = !GlobalSettings.activeScreen.vibration ? "audience_ambient_short.wav" : "audience_ambient.wav";

        loadSound(SoundEvent.BOUNCE, "bounce.wav");
        loadSound(SoundEvent.DRIBBLE, "dribble.wav");
        loadSound(SoundEvent.HIT_POST, "hit_post.wav");
        loadSound(SoundEvent.HIT_NET, "hit_net.wav");
        loadSound(SoundEvent.SHOOT, "shoot.wav");
        loadSound(SoundEvent.PASS, "pass.wav");
        loadSound(SoundEvent.GOALIE_PARRY, "goalie_parry.wav");
        loadSound(SoundEvent.GOALIE_CATCH, "goalie_catch.wav");
        loadSound(SoundEvent.GOAL, "audience_goal.mp3");
        loadSound(SoundEvent.WHISTLE, "whistle.wav");
        loadSound(SoundEvent.AUDIENCE_AMBIENT, ambWav);
        loadSound(SoundEvent.AUDIENCE_NEAR_MISS, "audience_near_miss.mp3");
        loadSound(SoundEvent.AUDIENCE_DRUMS, "audience_drums.mp3");
        loadSound(SoundEvent.AUDIENCE_BOO, "audience_boo.mp3");
        if (hasSpecialAudience) {
            loadSound(SoundEvent.AUDIENCE_SPECIAL_1, "audience_special_1.mp3");
            loadSound(SoundEvent.AUDIENCE_SPECIAL_2, "audience_special_2.mp3");
            loadSound(SoundEvent.AUDIENCE_SPECIAL_3, "audience_special_3.mp3");
            loadSound(SoundEvent.AUDIENCE_SPECIAL_4, "audience_special_4.mp3");
            loadSound(SoundEvent.AUDIENCE_SPECIAL_5, "audience_special_5.mp3");
        }
        loadSound(SoundEvent.MENU_BROWSE, "menu_browse.mp3");
        loadSound(SoundEvent.MENU_FOCUS, "menu_focus.mp3");
        // events that reuse another event's sound
        sounds[SoundEvent.THROW_IN.ordinal()] = sounds[SoundEvent.GOALIE_CATCH.ordinal()];
        sounds[SoundEvent.MENU_OK.ordinal()] = sounds[SoundEvent.MENU_BROWSE.ordinal()];
        sounds[SoundEvent.MENU_BACK.ordinal()] = sounds[SoundEvent.MENU_FOCUS.ordinal()];
        sounds[SoundEvent.MENU_CANCEL.ordinal()] = sounds[SoundEvent.MENU_FOCUS.ordinal()];
        vibrationEnabled = false;

        Arrays.fill(volumes, 1f);

        // Per-event factors default to 1; playSoundNow passes them to Sound.play as its pitch
        // argument.
        volumes[SoundEvent.AUDIENCE_NEAR_MISS.ordinal()] = 0.85f;
        volumes[SoundEvent.AUDIENCE_BOO.ordinal()] = 0.8f;
        volumes[SoundEvent.MENU_BROWSE.ordinal()] = 1.33f;
        volumes[SoundEvent.MENU_OK.ordinal()] = 0.7f;
        volumes[SoundEvent.MENU_BACK.ordinal()] = 0.7f;
        volumes[SoundEvent.MENU_CANCEL.ordinal()] = 0.7f;
        // Only the menu scene gets a track, so setScene, enterScene and transition do nothing for
        // other scenes.
        music[Scene.MENU.ordinal()] = Gdx.audio.newMusic(Gdx.files.internal("audio/menu_music.mp3"));

        if (Gdx.app.getType().equals(Application.ApplicationType.iOS) ) {
        	// On iOS the second ambience loop gets its own Sound instance; elsewhere both loop ids
        	// run on the same Sound.
        	ambientSound = Gdx.audio.newSound(Gdx.files.internal("audio/" + ambWav));
        } else {
        	ambientSound = sounds[SoundEvent.AUDIENCE_AMBIENT.ordinal()];
        }
    }

    @Override
    public void playSoundNow(SoundEvent c, float loudness) {
        if (enabled && audioMode == c.audioMode) {
            final float vol;
            // MATCH mode uses crowdVolume, any other mode otherVolume; a category volume of 0
            // skips playback.
            if (audioMode == AudioMode.MATCH) {
                vol = volumeSettings.crowdVolume;
            } else {
                vol = volumeSettings.otherVolume;
            }
            if (vol > 0) {
                int i = c.ordinal();
                if (sounds[i] != null) {
                    // Playback volume is category volume times loudness, for example 0.8 times 0.5
                    // gives 0.4; pan 0 centres the sound.
                    sounds[i].play(vol * loudness, (volumes[i]), 0);
                }
            }
        }
    }

    public void loadSound(SoundEvent c, String name) {
        Sound s = Gdx.audio.newSound(Gdx.files.internal("audio/" + name));
        sounds[c.ordinal()] = s;
    }

    @Override
    public void setVolume(float v) {

        if (enabled) {
            Sound s = sounds[SoundEvent.AUDIENCE_AMBIENT.ordinal()];

            if (Float.isNaN(v)) { v = 0; }
            if (Float.isNaN(crowdLevel)) {
                // A new loop starts quietly at 0.1 with pitch 1 and is retuned below in the same
                // call; s must already be loaded.
                ambientId = s.loop(0.1f, 1f, 0f);
                if (useAltAmbient) {
                    ambientAltId = ambientSound.loop(0.1f, 1f, 0f);
                }
                crowdLevel = v;
            } else if (crowdLevel < v) {
                // Rises move one eleventh of the way per call: from 0.5 toward 1 gives (5 + 1) /
                // 11 ≈ 0.545.
                crowdLevel = (crowdLevel * 10 + v) / 11;
            } else { // take longer to calm to the baseline
                // Falls move one 151st of the way: from 0.5 toward 0 gives 75 / 151 ≈ 0.497.
                crowdLevel = (crowdLevel * 150 + v) / 151;
            }
            crowdLevel = MathUtil.clamp(crowdLevel, 0, 1);

            // With the level clamped to 0..1, pitch spans 0.9 to 1.1 and volume spans 0.1 to 0.35
            // times crowdVolume, halved when two loops play.
            float pit = 0.9f + crowdLevel / 5;
            float vol = volumeSettings.crowdVolume * ((0.1f) + ((crowdLevel) / 4f));
            if (useAltAmbient) { vol = vol / 2f; }
            s.setVolume(ambientId, vol);
            s.setPitch(ambientId, pit);
            if (useAltAmbient) {
                // second loop plays lower, its pitch wobbling slowly over time
                pit = (float) (pit - (0.2f + 0.05f * Math.cos(match.time * 0.1f)));
                ambientSound.setVolume(ambientAltId, vol);
                ambientSound.setPitch(ambientAltId, MathUtil.clamp(pit, 0.6f, 1.9f));
            }
        }
    }

    @Override
    public void setEnabled(boolean b) {
        // false silences and stops everything via reset.
        enabled = b;
        if (!b) {
            reset();
        }
    }

    @Override
    public void reset() {
        for (Sound s : sounds) {
            if (s != null) {
                s.stop();
            }
        }
        // The loop ids are stopped explicitly; the ambient sound may be null after dispose, which
        // skips this.
        Sound amb = sounds[SoundEvent.AUDIENCE_AMBIENT.ordinal()];
        if (amb != null) {
            amb.stop(ambientId);
            if (useAltAmbient) {
                ambientSound.stop(ambientAltId);
            }
        }
        // Clearing the level makes the next setVolume call start fresh loops at the new value.
        crowdLevel = Float.NaN;
        for (Music m : music) {
            if (m != null) {
                m.stop();
            }
        }
    }

    @Override
    public void dispose() {
        for (Sound s : sounds) {
            if (s != null) {
                s.stop();
                s.dispose();
            }
        }
        for (Music s : music) {
            if (s != null) {
                s.stop();
                s.dispose();
            }
        }
        // Nulling the arrays makes later reset and playSoundNow calls skip every entry instead of
        // touching disposed objects.
        Arrays.fill(sounds, null);
        Arrays.fill(music, null);
    }

    @Override
    public void setIntensity(int timeInMillis) {
        if (vibrationEnabled) {
            // Vibrates for timeInMillis only when vibrationEnabled is set; the constructor sets it
            // false.
            Gdx.input.vibrate(timeInMillis);
        }
    }

    @Override
    public void setScene(Scene b) {
        // restart the new track.
        float musicVolume = volumeSettings.musicVolume;

        // Other scenes' music is not stopped here; enterScene stops a scene's track.
        Music music2 = music[b.ordinal()];
        if (music2 != null) {
            music2.play();
            music2.setLooping(true);
            music2.setVolume(musicVolume);
        }
    }

    @Override
    public void enterScene(Scene b) {
        Music another = music[b.ordinal()];
        if (another != null) {
            another.stop();
        }
    }

    @Override
    public void transition(Scene b, float n, boolean flag) {
        Music another = music[b.ordinal()];
        if (another != null) {
            // With flag set, n scales the music volume, for example 0.5 × 0.8 = 0.4; otherwise n
            // is applied as an absolute volume.
            another.setVolume(flag ? n * volumeSettings.musicVolume : n);
        }
    }

    @Override
    public ReplayInfo getState() {
        // Returns the live settings object whose changes reach music through onChanged, not a
        // copy.
        return volumeSettings;
    }

}
