/*
 * Holds one enum choice per user-facing setting as public fields, serialized with libGDX Json, and
 * turns those choices into runtime values. DEFAULTS is filled once in the static block, and both
 * createFromDefaults and resetToDefaults copy it through a JSON round trip: the first copies into
 * a new object, the second into an existing one. apply(GameContext) reads nearly every field and
 * writes derived numbers and flags into game.config, the collision setup, the time scale and the
 * planner. apply(ReplayInfo) passes on only the four audio levels.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonReader;
import com.ixtarix.games.ballsports.base.JsonBean;
import com.ixtarix.naturalsoccer.GameOptions.AfterTouchLevel;
import com.ixtarix.naturalsoccer.GameOptions.AudioEffectsVolume;
import com.ixtarix.naturalsoccer.GameOptions.AudioMasterVolume;
import com.ixtarix.naturalsoccer.GameOptions.AudioMenuEffectsVolume;
import com.ixtarix.naturalsoccer.GameOptions.AudioMusicVolume;
import com.ixtarix.naturalsoccer.GameOptions.AutoReplayOption;
import com.ixtarix.naturalsoccer.GameOptions.CameraHeight;
import com.ixtarix.naturalsoccer.GameOptions.CameraTilt;
import com.ixtarix.naturalsoccer.GameOptions.CpuLevel;
import com.ixtarix.naturalsoccer.GameOptions.DrawHandling;
import com.ixtarix.naturalsoccer.GameOptions.Dribbling;
import com.ixtarix.naturalsoccer.GameOptions.GameSpeed;
import com.ixtarix.naturalsoccer.GameOptions.GoalieLevel;
import com.ixtarix.naturalsoccer.GameOptions.HumanVsHumanLevel;
import com.ixtarix.naturalsoccer.GameOptions.IndoorMode;
import com.ixtarix.naturalsoccer.GameOptions.MatchDuration;
import com.ixtarix.naturalsoccer.GameOptions.OffsideOption;
import com.ixtarix.naturalsoccer.GameOptions.OnScreenControlsLayout;
import com.ixtarix.naturalsoccer.GameOptions.OnScreenControlsSize;
import com.ixtarix.naturalsoccer.GameOptions.OverscanCompensation;
import com.ixtarix.naturalsoccer.GameOptions.PitchProfile;
import com.ixtarix.naturalsoccer.GameOptions.PitchView;
import com.ixtarix.naturalsoccer.GameOptions.PlayerSwitching;
import com.ixtarix.naturalsoccer.GameOptions.RadarSize;
import com.ixtarix.naturalsoccer.GameOptions.SprintingMode;
import com.ixtarix.naturalsoccer.GameOptions.VirtualJoystickMode;

@JsonBean
public class GameConfig {

    /**
     * Template read by both copy methods, so any change made to it carries into every later copy
     * or reset.
     */
    public static final GameConfig DEFAULTS;

    public static GameConfig createFromDefaults() {
        Class<GameConfig> cls = GameConfig.class;
        Json mapper = new Json();
        // Serializes DEFAULTS to a JSON string and parses it back, giving a separate GameConfig
        // whose field changes leave DEFAULTS untouched.
        return mapper.fromJson(cls, mapper.toJson(DEFAULTS));
    }

    public AfterTouchLevel afterTouch;
    public AudioEffectsVolume audioEffectsVolume;
    public AudioMasterVolume audioMasterVolume;
    public AudioMenuEffectsVolume audioMenuEffectsVolume;
    public AudioMusicVolume audioMusicVolume;
    public AutoReplayOption autoReplay;
    public CameraHeight cameraHeight;
    public CameraTilt cameraTilt;
    public CpuLevel cpuLevel;
    public DrawHandling drawHandling;
    public Dribbling dribbling;
    public MatchDuration duration;
    public GameSpeed gameSpeed;
    public GoalieLevel goalieLevel;
    public HumanVsHumanLevel humanVsHumanLevel;
    public IndoorMode indoor;
    public OffsideOption offside;
    public OnScreenControlsLayout onScreenControlsLayout;
    public OnScreenControlsSize onScreenControlsSize;
    public OverscanCompensation overscanCompensation;
    public PitchProfile pitchProfile;
    public PitchView pitchView;
    public PlayerSwitching playerSwitching;
    public RadarSize radarSize;
    public SprintingMode sprinting;
    public VirtualJoystickMode virtualJoystickMode;

    public void apply(GameContext game) {
        game.config.autoReplay = this.autoReplay == AutoReplayOption.ON;
        // cpuLevelFactor gets the raw multiplier and cpuLevelPosition the 0 to 1 position; for
        // EASY these are 0.8 and (0.8 − 0.6) / 0.6 ≈ 0.33.
        game.config.cpuLevelFactor = this.cpuLevel.factor;
        game.config.cpuLevelPosition = this.cpuLevel.normalizedPosition();
        game.config.humanVsHumanSkill = this.humanVsHumanLevel.skill;
        // Trial games ignore the chosen duration and store the _2X5 value, 5 × 60 = 300;
        // otherwise, for example, _2X10 gives 600.
        game.config.playerCount = game.trial ? MatchDuration._2X5.getDurationSeconds() : this.duration.getDurationSeconds();
        // Without overscan support the compensation is forced to 0, whatever level was picked.
        game.config.overscanCompensation = game.config.overscanSupported ? this.overscanCompensation.factor : 0;
        game.config.radarSize = this.radarSize.fraction;
        // The plastic-pitch flag overrides the profile; for RANDOM, getSurface draws a new surface
        // on every apply call.
        game.config.surface = game.config.plasticPitch ? PitchSurface.PLASTIC : this.pitchProfile.getSurface();
        game.config.assistMode = GameMode.forMode(this.dribbling);
        // Passes the raw enum numbers: the default camera height _70 gives 70, tilt OFF gives 0
        // and HORIZONTAL view gives −90.
        game.collisions.configure(this.cameraHeight.fraction, this.cameraTilt.fraction, this.pitchView.angle);
        game.config.goalieSmoothing = this.goalieLevel.difficulty.smoothing;
        game.config.goalieThreshold = this.goalieLevel.difficulty.threshold;
        // The speed factor becomes the time scale, so _125 runs the game at 1.25 times.
        game.timeScale = this.gameSpeed.factor;
        game.planner.halfPlan = this.drawHandling;
        // Written as ON.equals, so a null offside field yields false instead of throwing.
        game.config.offside = OffsideOption.ON.equals(this.offside);
        // The chosen sprint mode applies only where the active feature set offers it (devices
        // with controllers); otherwise it is off.
        game.config.gameRules = GlobalSettings.activeScreen.achievements ? this.sprinting : SprintingMode.OFF;
        game.config.autoMode = this.playerSwitching;
        // Walls apply only when the active feature set allows indoor play and the chosen mode has
        // walls.
        game.config.indoor = GlobalSettings.activeScreen.onlinePlay && this.indoor.walls;
        // Each apply clears the ball settings and turns practice mode off, so values from an
        // earlier session are not carried over.
        game.config.ballSettings = null;
        game.config.afterTouch = this.afterTouch.factor;
        game.config.practiceMode = false;
    }

    public void resetToDefaults() {
        Json mapper = new Json();
        JsonReader reader = new JsonReader();
        // readFields copies the parsed default values into this instance in place, so code that
        // already holds this object sees the reset.
        mapper.readFields(this, reader.parse(mapper.toJson(DEFAULTS)));
    }

    public void apply(ReplayInfo replayInfo) {
        // Master volume passes its on/off factor (0 or 1) and the other three pass their 0 to 1
        // fractions; the default music level _30 gives 0.3.
        replayInfo.setVolumes(this.audioMasterVolume.factor, this.audioEffectsVolume.fraction, this.audioMusicVolume.fraction, this.audioMenuEffectsVolume.fraction);
    }

    static {
        // All 26 fields get a value here, which the apply methods need because they dereference
        // most of them without null checks.
        DEFAULTS = new GameConfig();
        DEFAULTS.autoReplay = AutoReplayOption.ON;
        DEFAULTS.gameSpeed = GameSpeed._100;
        DEFAULTS.onScreenControlsLayout = OnScreenControlsLayout.CIRCULAR;
        DEFAULTS.onScreenControlsSize = OnScreenControlsSize.NORMAL;
        DEFAULTS.virtualJoystickMode = VirtualJoystickMode.FIXED;
        DEFAULTS.overscanCompensation = OverscanCompensation.OFF;
        DEFAULTS.pitchView = PitchView.VERTICAL;
        DEFAULTS.cameraHeight = CameraHeight._70;
        DEFAULTS.cameraTilt = CameraTilt.OFF;
        DEFAULTS.radarSize = RadarSize._20;
        DEFAULTS.duration = MatchDuration._2X5;
        DEFAULTS.cpuLevel = CpuLevel.EASY;
        DEFAULTS.goalieLevel = GoalieLevel.NORMAL;
        DEFAULTS.pitchProfile = PitchProfile.NORMAL;
        DEFAULTS.humanVsHumanLevel = HumanVsHumanLevel.INDIVIDUAL;
        DEFAULTS.dribbling = Dribbling.TIGHT;
        DEFAULTS.drawHandling = DrawHandling.DRAW;
        DEFAULTS.offside = OffsideOption.ON;
        DEFAULTS.sprinting = SprintingMode.DIGITAL;
        DEFAULTS.playerSwitching = PlayerSwitching.AUTO;
        DEFAULTS.indoor = IndoorMode.OFF;
        DEFAULTS.afterTouch = AfterTouchLevel.NORMAL;
        DEFAULTS.audioMasterVolume = AudioMasterVolume.ON;
        DEFAULTS.audioEffectsVolume = AudioEffectsVolume._100;
        DEFAULTS.audioMusicVolume = AudioMusicVolume._30;
        DEFAULTS.audioMenuEffectsVolume = AudioMenuEffectsVolume._50;
    }
}
