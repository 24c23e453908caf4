/*
 * Callback for match state changes and for the moment a match is ready.
 */
package com.ixtarix.naturalsoccer;

/**
 * Receives match state events from GameApp.setScreenState and updateScreenState.
 */
public interface MatchResultListener {
    void onStateChanged(Duel newState, MatchResult score);
    void onReady();
}
