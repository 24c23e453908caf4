/*
 * Stand-in for the Whispersync sync engine that CloudSyncClient drives, which is not served.
 */
package com.ixtarix.naturalsoccer;

public interface SyncEngine {
    void scheduleFetch();

    void push();

    void pull();

    void onEvent(SyncEvent syncEvent);

    void sync();
}
