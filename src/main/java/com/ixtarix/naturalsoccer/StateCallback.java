package com.ixtarix.naturalsoccer;

import android.os.Bundle;

/**
 * Callback for saving the state of another class into a bundle.
 */
public interface StateCallback extends Callback {
    /**
     * Implementations write their state into the given bundle; the caller owns it and reads it
     * back later.
     */
    void saveState(Bundle adHocBundle);
}
