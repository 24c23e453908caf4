/*
 * Stand-in for the Whispersync sync listener, which is not served.
 */
package com.ixtarix.naturalsoccer;

public interface SyncListener {
    void onEvent(SyncEvent syncEvent);

    void onFetch();
}
