/*
 * A mutable holder of overlay state, with public fields and plain setters. The setters store each
 * value exactly as given, so a null text stays null.
 */
package com.ixtarix.naturalsoccer;

/**
 * What the match view shows on top of the pitch: an optional text, and whether the view is
 * locked or enabled.
 */
public class DisplayOptions {
    public boolean locked;
    public String text;
    public boolean enabled;

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
