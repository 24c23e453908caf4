/*
 * Stand-in for the Whispersync listener for new cloud data, which is not served; no caller uses a
 * member of it. (The project's SnapshotListener takes replay snapshots, a different thing.)
 */
package com.ixtarix.naturalsoccer;

public interface SyncSnapshotListener {
}
