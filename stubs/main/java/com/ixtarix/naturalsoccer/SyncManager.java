/*
 * Stand-in for the Whispersync sync manager, which is not served: Whispersync never syncs here, so
 * starting, syncing and refreshing do nothing.
 */
package com.ixtarix.naturalsoccer;

public class SyncManager {
    public SyncManager(SyncSource syncSource, SyncEventQueue eventQueue, SyncStateStore stateStore) {
    }

    public void setConfig(SyncConfig config) {
    }

    public void setSyncDestination(SyncDestination syncDestination) {
    }

    public void start() {
    }

    public void sync() {
    }

    public void refresh() {
    }
}
