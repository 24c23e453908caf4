/*
 * A plain holder for the three booleans that the sync client and its threads share. Dirty marks
 * changes waiting for a sync pass, syncing marks a pending fetch, and connected is set by a full
 * sync request.
 */
package com.ixtarix.naturalsoccer;

public class SyncFlags {
    private boolean dirty;
    private boolean syncing;
    private boolean connected;

    public boolean isDirty() {
        return this.dirty;
    }

    public void setDirty(boolean dirty)
    {
        this.dirty = dirty;
    }

    public boolean isSyncing() {
        return this.syncing;
    }

    public void setSyncing(boolean syncing) {
        this.syncing = syncing;
    }

    public boolean isConnected() {
        return this.connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }
}
