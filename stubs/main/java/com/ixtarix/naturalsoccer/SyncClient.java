/*
 * Stand-in for the Whispersync client interface, which is not served: the game data it hands out.
 */
package com.ixtarix.naturalsoccer;

public interface SyncClient {
    GameDataContainer getStatGroup();
}
