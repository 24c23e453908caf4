package com.ixtarix.naturalsoccer;

import android.app.Activity;

/**
 * Listener class for keeping track of the Activity which is currently active within the Application
 *
 */
public interface ActivityListener {
    /**
     * Callback method which is trigged when the active activity changes
     *
     * @param activity The new active activity
     */
    public void onActivityChanged(Activity activity);
}
