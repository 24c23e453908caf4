/*
 * Stand-in for the Whispersync cloud sync destination, which is not served; it writes nothing here.
 */
package com.ixtarix.naturalsoccer;

public class SyncDestination {
    public SyncDestination(GameData gameData, AuthManager authManager, CloudDataSource cloudDataSource,
                           SyncEventQueue eventQueue, SyncStateStore stateStore, SyncConfig config,
                           SyncListener syncListener, SyncSnapshotHolder snapshotHolder) {
    }
}
