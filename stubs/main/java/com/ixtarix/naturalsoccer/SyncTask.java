/*
 * Stand-in for the Whispersync background sync task, which is not served; it never runs here.
 */
package com.ixtarix.naturalsoccer;

public class SyncTask {
    public SyncTask(VendingClient vendingClient, SyncListener syncListener, SyncSnapshotHolder snapshotHolder,
                    SyncConfig config) {
    }

    public void setConfig(SyncConfig config) {
    }
}
