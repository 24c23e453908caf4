/*
 * Callback invoked with the game context and a success flag when state changes.
 */
package com.ixtarix.naturalsoccer;

public interface StateListener {
    void onStateChanged(GameContext context, boolean success);
}
