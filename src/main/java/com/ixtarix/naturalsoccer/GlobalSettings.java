/*
 * Process-wide static configuration. It holds the build tier and edition constants, the app name,
 * a text for missing values, a small colour palette, and mutable flags for debug, sound, touch
 * controls, intro, demo, beta, training, cheats and cursor capture. The mutable flags are plain
 * statics with no synchronisation.
 */
package com.ixtarix.naturalsoccer;

public class GlobalSettings {

    /**
     * Constant build tier; create() and ManagementScreen test its isAlpha() to run the beta-only
     * steps.
     */
    public static final BuildType licenseTier = BuildType.FULL;

    public static final Edition edition = Edition.PLAYGIGA;
    /**
     * Not final, so it can be replaced at run time.
     */
    public static String appName = "NaturalSoccer";
    /**
     * Starts as null; nothing here assigns it.
     */
    public static FeatureFlags activeScreen;

    /**
     * Text shown where no value is available.
     */
    public static String placeholderText = "n/a";
    /**
     * Always null; callers must check for null, not compare text.
     */
    public static final String emptyValue = null;

    static public boolean debugMode;
    public static boolean soundEnabled = false;

    /** Semi-transparent ARGB colors. */
    public static final int[] paletteColors = new int[] {
    0xaaffffff, // white
    0xaa00bbff, // light blue
    0xaaffbb00, // orange
    0xaaff00ff, // magenta
    0xaa00ff00, // green
    };

    /**
     * When true, create() builds the on-screen touch controls.
     */
    public static boolean multiplayerEnabled = false;

    public static boolean showIntro = true;
    public static boolean demoMode = false;
    public static boolean betaMode = false;
    public static boolean trainingMode = false;
    public static boolean cheatsEnabled = false;
    /**
     * When true, updateScreenState leaves the cursor captured after a match.
     */
    public static boolean cursorLocked = false;

    /**
     * DEFAULT or PLAYGIGA; the constant above picks which one this build uses.
     */
    public enum Edition {
        DEFAULT, PLAYGIGA
    }
}
