/*
 * Accepts state-change notifications and ignores them, for callers that need a listener.
 */
package com.ixtarix.naturalsoccer;

public class NoOpStateListener implements StateListener {
    @Override
    public void onStateChanged(GameContext context, boolean success) {

    }
}
