package com.ixtarix.naturalsoccer;

/**
 * Synchronization state flag
 */
public enum SyncState {
    NOT_SET,  // Initial state, before first sync
    DIRTY,    // After an unsynced change
    /**
     * LatestNumber's startSync and finishSync never enter or leave this state.
     */
    IN_CONFLICT,
    SYNCING,  // After beginning a sync process
    SYNCED    // the steady state
}
