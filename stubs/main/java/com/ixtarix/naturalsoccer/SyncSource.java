/*
 * Stand-in for the Whispersync local sync source, which is not served; it reads nothing here.
 */
package com.ixtarix.naturalsoccer;

public class SyncSource {
    public SyncSource(GameData gameData, AuthManager authManager, SyncEventQueue eventQueue, Delayable throttle,
                      SyncStateStore stateStore, SyncConfig config) {
    }
}
