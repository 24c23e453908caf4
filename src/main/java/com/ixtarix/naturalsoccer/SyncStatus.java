package com.ixtarix.naturalsoccer;

/**
 * Enumeration of the potential final states of a sync operation, or of a reason not to even attempt
 * a sync operation yet.
 */
public enum SyncStatus {
    /**
     * These values are outcomes of one sync attempt, not a persistent client state.
     */
    NEW_DATA_FROM_CLOUD,
    DATA_UPLOADED_TO_CLOUD,
    THROTTLED,
    DISK_WRITE_COMPLETE,
    FIRST_SYNC,
    ALREADY_SYNCED,
    OFFLINE,
    DISABLED,
    ERROR_SERVICE,
    ERROR_CLIENT
}
