/*
 * Builds preset bundles of on/off switches for touch input, vibration, screenshot sharing, sound,
 * debug tools, online play, achievements and leaderboards, and callers read the public fields
 * directly. Each factory starts from a new object, so any field it does not assign stays false; no
 * factory assigns cloudSave. forPreset is the only factory that turns debug tools on, and
 * forMinimal keeps only vibration and, optionally, sound.
 */
package com.ixtarix.naturalsoccer;

public class FeatureFlags {
    public boolean touchControls;
    public boolean touchMenus;
    public boolean vibration;
    public boolean shareScreenshots;
    public boolean soundEffects;
    public boolean debugTools;
    public boolean onlinePlay;
    public boolean achievements;
    public boolean leaderboards;
    public boolean cloudSave;

    public static FeatureFlags forFullSet() {
        FeatureFlags g = new FeatureFlags();
        g.touchControls = true;
        g.touchMenus = true;
        g.vibration = true;
        g.shareScreenshots = true;
        g.soundEffects = true;
        g.debugTools = false;
        // Online play off is the only difference between this set and forDefault.
        g.onlinePlay = false;
        g.achievements = true;
        g.leaderboards = true;
        return g;
    }

    public static FeatureFlags forPreset() {
        FeatureFlags g = new FeatureFlags();
        g.touchControls = true;
        g.touchMenus = true;
        g.vibration = true;
        g.shareScreenshots = true;
        g.debugTools = true;
        // Copies debugTools, so sound is on exactly when debug tools are, which here means on.
        g.soundEffects = g.debugTools;
        g.onlinePlay = true;
        g.achievements = true;
        g.leaderboards = true;
        return g;
    }

    public static FeatureFlags forBuildName(String buildName) {
        final FeatureFlags g = new FeatureFlags();
        // These device models get the reduced set.
        boolean isLimitedCapability = "AFTM".equals(buildName) || "AFTT".equals(buildName);
        // For the names AFTM and AFTT, touch controls, touch menus, vibration and screenshot
        // sharing are off; any other name, including null, turns them on, because the string
        // literal's equals is what gets called.
        g.touchControls = !isLimitedCapability;
        g.touchMenus = g.touchControls;
        g.vibration = !isLimitedCapability;
        g.shareScreenshots = !isLimitedCapability;
        g.soundEffects = true;
        g.debugTools = false;
        g.onlinePlay = true;
        g.achievements = true;
        g.leaderboards = true;
        return g;
    }

    public static FeatureFlags forDefault() {
        final FeatureFlags g = new FeatureFlags();
        g.touchControls = true;
        g.touchMenus = true;
        g.vibration = true;
        g.shareScreenshots = true;
        g.soundEffects = true;
        g.debugTools = false;
        g.onlinePlay = true;
        g.achievements = true;
        g.leaderboards = true;
        return g;
    }

    public static FeatureFlags forMinimal(boolean soundEffects) {
        FeatureFlags g = new FeatureFlags();
        g.touchControls = false;
        g.touchMenus = false;
        // Vibration is the one device feature left on; sound follows the argument.
        g.vibration = true;
        g.shareScreenshots = false;
        g.soundEffects = soundEffects;
        g.debugTools = false;
        g.onlinePlay = false;
        g.achievements = false;
        g.leaderboards = false;
        return g;
    }
}
