/*
 * Stores four volume sliders and two products derived from them. Only setVolumes recomputes the
 * products, so writing a public field directly leaves crowdVolume and otherVolume as they were.
 */
package com.ixtarix.naturalsoccer;

/**
 * The volume settings, each from 0 to 1: master, match effects, music and menu effects. Match
 * sounds play at crowdVolume and menu sounds at otherVolume, both scaled by the master volume.
 * onChanged runs after every change.
 */
public class ReplayInfo {
    public float masterVolume = 1f;
    public float effectsVolume = 1f;
    public float musicVolume = 1f;
    public float menuEffectsVolume = 1f;
    public float crowdVolume = 1f;
    public float otherVolume = 1f;

    public void setVolumes(float master, float effects, float music, float menuEffects) {
        this.masterVolume = master;
        this.effectsVolume = effects;
        this.musicVolume = music;
        this.menuEffectsVolume = menuEffects;
        // Master 0.5 and effects 0.8 give 0.4.
        this.crowdVolume = master * effects;
        this.otherVolume = master * menuEffects;
        // Runs after all six fields are written, so an override sees consistent values.
        this.onChanged();
    }

    /**
     * Empty here; subclasses override it to pass the new volumes on.
     */
    protected void onChanged() {
    }
}
