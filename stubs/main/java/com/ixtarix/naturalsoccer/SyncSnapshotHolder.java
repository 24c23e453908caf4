/*
 * Stand-in for the Whispersync holder of the latest cloud data, which is not served; it holds nothing.
 */
package com.ixtarix.naturalsoccer;

public class SyncSnapshotHolder {
    public SyncSnapshotHolder(SyncSnapshotListener listener) {
    }
}
