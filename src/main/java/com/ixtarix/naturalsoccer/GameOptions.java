/*
 * Defines the enums behind each game setting, each pairing a constant with the number the game
 * uses and, for most of them, a menu label. It also keeps a per-match record of which input device
 * plays for which side. Many labels are strings with one mark per step: the first mark is repeated
 * once for each step below the constant's position, and the second mark fills the rest. GameSpeed
 * builds its list of offered speeds on first use. setSides is the only writer of the side data; it
 * replaces the device-to-side map and rebuilds the per-side arrays that getPlayersBySide and
 * getAllPlayers read.
 */
package com.ixtarix.naturalsoccer;

import com.ixtarix.soccer.i18n.T;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class GameOptions {

    /**
     * Keyed by object identity, so two inputs that are equal but distinct still count as separate
     * players.
     */
    private Map<PlayerInput, TeamSide> sideByPlayer = new IdentityHashMap<>();
    /**
     * Index 0 holds home inputs and index 1 away inputs; each setSides call rebuilds it in full.
     */
    private PlayerInput[][] playersBySide;

    /**
     * Public per-team formation lists and two substitute slots, both starting empty.
     */
    public Map<Team, List<Formation>> playersByTeam = new HashMap<>();
    public Formation[] substitutes = new Formation[2];

    public enum DrawHandling {
        DRAW, EXTRA_TIME_THEN_PENALTY_SHOOT_OUT;

        public String getLabel() {
            return T.enumValue(this);
        }
    }

    public enum OnScreenControlsLayout {
        CIRCULAR, CORNER, GAMEPAD;

        public String getLabel() {
            return T.enumValue(this);
        }
    }

    public enum GameSpeed {
        _75(0.75f, "75%"), _90(0.9f, "90%"), _100(1f, "100%"),
        _105(1.05f, "105%"), _110(1.1f, "110%"), _115(1.15f, "115%"), _120(1.2f, "120%"), _125(1.25f, "125%"),
        _130(1.3f, "130%"), _140(1.4f, "140%"), _150(1.5f, "150%");

        public final float factor;
        private String label;

        GameSpeed(float f, String label) {
            this.factor = f;
            this.label = label;
        }

        public String getLabel() {
            // The 100% speed shows a translated word for normal speed instead of its percent text.
            return this == GameSpeed._100 ? T.GameSpeedOptions_NORMAL : label;
        }

        private static GameSpeed[] cache;

        /**
         * Builds the list once, on the first call and under the class lock, and reads the license
         * tier only then: the full version gets all 11 speeds, otherwise the 8 from 75% to 125%.
         */
        public static synchronized GameSpeed[] availableSpeeds() {
            if (cache == null) cache = GlobalSettings.licenseTier.isFullVersion() ? values() :
                new GameSpeed[]{_75, _90, _100, _105, _110, _115, _120, _125};
            return cache;
        }

    }

    public enum Dribbling {
        TIGHT, NATURAL, UNASSISTED;

        public String getLabel() {
            return T.enumValue(this);
        }
    }

    public enum SprintingMode {
        OFF {
            @Override
            public float apply(float power, float sprintBoost) {
                return 0;
            }
        },
        DIGITAL {
            @Override
            public float apply(float power, float sprintBoost) {
                // Sprint is all or nothing: power 0.7 with boost 2 gives 2, while power 0.4 gives
                // 0.
                return (power >= 0.5 ? 1 : 0) * sprintBoost;
            }
        },
        ANALOGUE {
            @Override
            public float apply(float power, float sprintBoost) {
                // Scales linearly, so power 0.7 with boost 2 gives 1.4.
                return power * sprintBoost;
            }
        };

        /**
         * ANALOGUE is left out of the offered choices, though a config can still hold and apply
         * it.
         */
        public static final SprintingMode[] selectable = {OFF, DIGITAL};

        public abstract float apply(float power, float sprintBoost);

        public String getLabel() {
            // DIGITAL and ANALOGUE show the same "on" label.
            return this == OFF ?
                T.SprintingOptions_OFF :
                T.SprintingOptions_ON;
        }
    }

    public enum OffsideOption {
        ON, OFF;

        public String getLabel() {
            return T.enumValue(this);
        }
    }

    public enum AutoReplayOption {
        ON, OFF;

        public String getLabel() {
            return T.enumValue(this);
        }
    }

    public enum IndoorMode {
        OFF(false), WALLS(true), FULL(true);

        /**
         * FULL is not offered for selection, yet it also reports walls as true.
         */
        public static final IndoorMode[] selectable = {OFF, WALLS};
        public final boolean walls;

        IndoorMode(boolean walls) {
            this.walls = walls;
        }

        public String getLabel() {
            return T.enumValue(this);
        }
    }

    public enum PitchView {
        /**
         * HORIZONTAL works out to −90.
         */
        VERTICAL(0f), HORIZONTAL(270 - 360f);
        public final float angle;

        PitchView(float angle) {
            this.angle = angle;
        }

        public String getLabel() {
            return T.enumValue(this);
        }
    }

    public enum PitchProfile {
        NORMAL(PitchSurface.NORMAL), WET(PitchSurface.WET), MUDDY(PitchSurface.MUDDY), PLASTIC(PitchSurface.PLASTIC), RANDOM(null);

        private final PitchSurface pitch;

        PitchProfile(PitchSurface pitch) {
            this.pitch = pitch;
        }

        public PitchSurface getSurface() {
            // RANDOM carries no surface, so each call picks one uniformly from all PitchSurface
            // values.
            return pitch != null ? pitch : PitchSurface.values()[MathUtil.random.nextInt(PitchSurface.values().length)];
        }

        public String getLabel() {
            return T.enumValue(this);
        }
    }

    public enum VirtualJoystickMode {
        FIXED, DYNAMIC
    }

    public enum OverscanCompensation {
        OFF(0), _25(0.25f), _50(0.5f), _75(0.75f), FULL(1f);

        public final float factor;
        private final String bars;

        OverscanCompensation(float factor) {
            this.factor = factor;
            StringBuilder sb = new StringBuilder();
            // Four marks per label: ordinal k gets k first marks, then 4 − k second marks, so _50
            // (ordinal 2) shows two of each and FULL shows four first marks. The fixed count lets
            // this run in the constructor.
            for (int n = 0; n <= 3; n++)
                sb.append(ordinal() > n ? "\u2264" : "\u2265");
            bars = sb.toString();
        }

        public String getLabel() {
            // OFF is picked by position 0 and shows translated text instead of marks.
            return ordinal() == 0 ? T.OverscanCompensationOptions_OFF : bars;
        }
    }

    public enum RadarSize {
        /**
         * OFF uses −1 as its fraction, not 0.
         */
        OFF(-1), _20(.2f), _40(.4f), _60(.6f), _80(.8f), _100(1);
        private String bars;
        public final float fraction;

        RadarSize(float fraction) {
            this.fraction = fraction;
        }

        public String getLabel() {
            return ordinal() == 0 ? T.RadarSizeOptions_OFF : bars;
        }

        static {
            // The marks are built here and not in the constructor because values() is not yet
            // usable while the constants themselves are being created.
            for (RadarSize size : values()) {
                StringBuilder sb = new StringBuilder();
                // Five marks (6 constants minus OFF): _20 gets one first mark and four second
                // marks, and _100 gets five first marks.
                for (int n = 0; n <= values().length - 2; n++) sb.append(size.ordinal() > n ? "\u2264" : "\u2265");
                size.bars = sb.toString();
            }
        }
    }

    public static enum CpuLevel {
        VERY_EASY(0.6f), EASY(0.8f), NORMAL(1f), HARD(1.1f), VERY_HARD(1.2f);
        public final float factor;

        CpuLevel(float s) {
            factor = s;
        }

        public float normalizedPosition() {
            // Maps the factor range 0.6 to 1.2 onto 0 to 1: VERY_EASY gives 0, NORMAL gives (1 −
            // 0.6) / 0.6 ≈ 0.67 and VERY_HARD gives 1.
            float f = VERY_HARD.factor - VERY_EASY.factor;
            return (this.factor - VERY_EASY.factor) / f;
        }
    }

    public static enum GoalieLevel {
        /**
         * Both numbers in each pair shrink from VERY_EASY to VERY_HARD, from 0.5 and 3.0 down to
         * 0.03 and 1.3.
         */
        VERY_EASY(new FloatPair(0.5f, 3.0f)), EASY(new FloatPair(0.3f, 2.5f)),
        NORMAL(new FloatPair(0.2f, 2.0f)), HARD(new FloatPair(0.1f, 1.5f)),
        VERY_HARD(new FloatPair(0.03f, 1.3f));
        public final FloatPair difficulty;

        GoalieLevel(FloatPair difficulty) {
            this.difficulty = difficulty;
        }
    }


    public static enum MatchDuration {
        _2X1(1), _2X2(2), _2X3(3), _2X5(5), _2X10(10), _2X20(20), _2X45(45);

        private int durationSeconds;
        String label;

        MatchDuration(int m) {
            // Stores the constant's minute count times 60, so _2X5 holds 300 and _2X45 holds 2700;
            // the label reuses the same minute count.
            durationSeconds = m * 60;
            label = "2\u00d7" + m + "'";
        }

        public String getLabel() {
            return label;
        }

        public int getDurationSeconds() {
            return durationSeconds;
        }
    }

    public static enum HumanVsHumanLevel {
        INDIVIDUAL(-1), AMATEUR(50), PRO(75), WORLD_CLASS(99);

        public final Attributes skill;

        HumanVsHumanLevel(int level) {
            // INDIVIDUAL's −1 fails the positive test and leaves skill null; the other levels, at
            // most 99, are wrapped in an Attributes built from a byte.
            skill = level > 0 ? new Attributes((byte) level) : null;
        }

        public String getLabel() {
            return T.enumValue(this);
        }
    }

    public static enum CameraHeight {
        /**
         * The fraction holds the whole numbers 40 to 80, not values from 0 to 1.
         */
        _40(40f), _45(45f), _50(50f), _55(55f), _60(60f), _65(65f), _70(70f), _75(75f), _80(80f);
        private String bars;
        public final float fraction;

        CameraHeight(float fraction) {
            this.fraction = fraction;
        }

        public String getLabel() {
            return bars;
        }

        static {
            for (CameraHeight height : values()) {
                StringBuilder sb = new StringBuilder();
                // Uses >= with one mark per constant, so every label has at least one first mark:
                // _40 gets one of nine and _80 gets all nine.
                for (int n = 0; n <= values().length - 1; n++)
                    sb.append(height.ordinal() >= n ? "\u2264" : "\u2265");
                height.bars = sb.toString();
            }
        }
    }

    public static enum CameraTilt {
        /**
         * The values are 0, 5, 10 and 15.
         */
        OFF(0), _5(5), _10(10), _15(15);
        private String bars;
        public final float fraction;

        CameraTilt(float fraction) {
            this.fraction = fraction;
        }

        public String getLabel() {
            return ordinal() == 0 ? T.CameraTiltOptions_OFF : bars;
        }

        static {
            for (CameraTilt tilt : values()) {
                StringBuilder sb = new StringBuilder();
                // Three marks: _5 gets one first mark and _15 all three; OFF shows translated text
                // instead.
                for (int n = 0; n <= values().length - 2; n++) sb.append(tilt.ordinal() > n ? "\u2264" : "\u2265");
                tilt.bars = sb.toString();
            }
        }
    }

    public static enum OnScreenControlsSize {
        TINY(.7f), VERY_SMALL(.9f), SMALL(1.1f), NORMAL(1.3f), LARGE(1.5f), VERY_LARGE(1.7f);
        public final float factor;

        private final String bars;

        OnScreenControlsSize(float f) {
            factor = f;
            StringBuilder sb = new StringBuilder();
            // Six marks with >=, so TINY shows one first mark and VERY_LARGE six; the literal 6
            // lets this run in the constructor.
            for (int n = 0; n < 6; n++) sb.append(ordinal() >= n ? "\u2264" : "\u2265");
            bars = sb.toString();
        }

        public String getLabel() {
            return bars;
        }
    }

    public static enum AudioMasterVolume {
        OFF(0), ON(1);
        public final float factor;

        AudioMasterVolume(float s) {
            factor = s;
        }

        public String getLabel() {
            return T.enumValue(this);
        }
    }

    public static enum AudioEffectsVolume {
        OFF(0), _10(.1f), _20(.2f), _30(.3f), _40(.4f), _50(.5f), _60(.6f), _70(.7f), _80(.8f), _90(.9f), _100(1f);
        private String bars;
        public final float fraction;

        AudioEffectsVolume(float fraction) {
            this.fraction = fraction;
        }

        public String getLabel() {
            // OFF is found by its zero fraction, not by its position; the result is the same
            // because only OFF has 0.
            return fraction == 0 ? T.AudioEffectsVolumeOptions_OFF : bars;
        }

        static {
            for (AudioEffectsVolume volumeEffects : values()) {
                StringBuilder sb = new StringBuilder();
                // Ten marks for the ten steps after OFF: _30 gets three first marks, then seven
                // second marks.
                for (int n = 0; n <= values().length - 2; n++)
                    sb.append(volumeEffects.ordinal() > n ? "\u2264" : "\u2265");
                volumeEffects.bars = sb.toString();
            }
        }
    }

    public static enum AudioMusicVolume {
        OFF(0), _10(.1f), _20(.2f), _30(.3f), _40(.4f), _50(.5f), _60(.6f), _70(.7f), _80(.8f), _90(.9f), _100(1f);
        private String bars;
        public final float fraction;

        AudioMusicVolume(float fraction) {
            this.fraction = fraction;
        }

        public String getLabel() {
            return fraction == 0 ? T.AudioMusicVolumeOptions_OFF : bars;
        }

        static {
            for (AudioMusicVolume volumeMusic : values()) {
                StringBuilder sb = new StringBuilder();
                // Same ten-mark layout as the effects labels; the default _30 shows three first
                // marks.
                for (int n = 0; n <= values().length - 2; n++)
                    sb.append(volumeMusic.ordinal() > n ? "\u2264" : "\u2265");
                volumeMusic.bars = sb.toString();
            }
        }
    }

    public static enum AudioMenuEffectsVolume {
        OFF(0), _10(.1f), _20(.2f), _30(.3f), _40(.4f), _50(.5f), _60(.6f), _70(.7f), _80(.8f), _90(.9f), _100(1f);
        private String bars;
        public final float fraction;

        AudioMenuEffectsVolume(float fraction) {
            this.fraction = fraction;
        }

        public String getLabel() {
            return fraction == 0 ? T.AudioMenuEffectsVolumeOptions_OFF : bars;
        }

        static {
            for (AudioMenuEffectsVolume volumeMenuEffects : values()) {
                StringBuilder sb = new StringBuilder();
                // Same ten-mark layout; the default _50 shows five first marks.
                for (int n = 0; n <= values().length - 2; n++)
                    sb.append(volumeMenuEffects.ordinal() > n ? "\u2264" : "\u2265");
                volumeMenuEffects.bars = sb.toString();
            }
        }
    }

    public static enum AfterTouchLevel {
        OFF(0), LOW(.3f), NORMAL(.6f), HIGH(1), VERY_HIGH(1.5f), ULTRA(2);
        public final float factor;

        AfterTouchLevel(float factor) {
            this.factor = factor;
        }

        public String getLabel() {
            return T.enumValue(this);
        }
    }

    public static enum PlayerPositioning {
        DEF_5(-1), DEF_4(-0.8f), DEF_3(-0.6f), DEF_2(-0.4f), DEF_1(-0.2f),
        NEUTRAL(0), ATT_1(0.2f), ATT_2(0.4f), ATT_3(0.6f), ATT_4(0.8f),
        ATT_5(1);
        public final float factor;

        PlayerPositioning(float a) {
            factor = a;
        }

        /**
         * Returns the constant whose factor is closest to a, so 0.35 gives ATT_2 and 3 gives
         * ATT_5. The strict < keeps the earlier constant on an exact tie. A NaN input matches
         * nothing, so NEUTRAL is returned.
         */
        public static PlayerPositioning nearest(float a) {
            PlayerPositioning n = NEUTRAL;
            float d0 = Float.MAX_VALUE;
            for (PlayerPositioning p : values()) {
                float d = Math.abs(p.factor - a);
                if (d < d0) {
                    n = p;
                    d0 = d;
                }
            }
            return n;
        }

        public String getLabel() {
            return T.enumValue(this);
        }
    }

    public static enum PlayerSwitching {
        AUTO, MANUAL;

        public String getLabel() {
            return T.enumValue(this);
        }
    }

    public static enum TeamSide {
        NONE, HOME, AWAY
    }

    public void setSides(Map<PlayerInput, TeamSide> sides) {
        // Clears the map before copying, so inputs missing from the new map lose their old side.
        sideByPlayer.clear();
        sideByPlayer.putAll(sides);
        List<PlayerInput> home = new ArrayList<>();
        List<PlayerInput> away = new ArrayList<>();
        for (Map.Entry<PlayerInput, GameOptions.TeamSide> player : sideByPlayer.entrySet()) {
            // Inputs marked NONE stay in sideByPlayer, so getAllPlayers returns them, but they
            // land in neither side array.
            if (player.getValue() == GameOptions.TeamSide.HOME)
                home.add(player.getKey());
            else if (player.getValue() == GameOptions.TeamSide.AWAY)
                away.add(player.getKey());
        }
        // Only slots 0 and 1 are written, so the team count given to the constructor must be at
        // least 2. The order inside each array follows identity-map iteration and is not
        // specified.
        playersBySide[0] = home.toArray(new PlayerInput[home.size()]);
        playersBySide[1] = away.toArray(new PlayerInput[away.size()]);
    }

    /**
     * Returns the live array, with 0 for home and 1 for away; the next setSides replaces it rather
     * than changing it.
     */
    public PlayerInput[] getPlayersBySide(int side) {
        return playersBySide[side];
    }

    public GameOptions(DataFactory dr) {
        // teamCount sets the number of slots; the empty setSides call right after fills slots 0
        // and 1 with empty arrays, so reading them never gives null.
        playersBySide = new PlayerInput[dr.teamCount][];
        setSides(Collections.emptyMap());
    }

    public PlayerInput[] getAllPlayers() {
        // Includes every mapped input, whatever its side, in identity-map order.
        return sideByPlayer.keySet().toArray(new PlayerInput[sideByPlayer.keySet().size()]);
    }
}
