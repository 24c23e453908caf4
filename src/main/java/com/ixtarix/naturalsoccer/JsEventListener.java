/*
 * Logs every event name from JavaScript at debug level and asks the sync manager to refresh only
 * on the exact name "signInEvent"; a null name would throw.
 */
package com.ixtarix.naturalsoccer;

import android.util.Log;

public class JsEventListener implements JsEventCallback {

    private final SyncManager syncManager;

    public JsEventListener(final SyncManager syncManager)
    {
        this.syncManager = syncManager;
    }

    @Override
    public void onJsEvent(final String eventName)
    {
        Log.d("GC_Whispersync", "Received an event [" + eventName + "] from Javascript");
        if (eventName.equals("signInEvent")) {
            syncManager.refresh();
        }
    }
}
