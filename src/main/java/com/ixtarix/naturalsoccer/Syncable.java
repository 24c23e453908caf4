package com.ixtarix.naturalsoccer;

/**
 * An item that can be copied, merged and synchronized
 */
public interface Syncable<T extends Syncable<T>> {

    /**
     * Copy a syncable item
     */
    public T copy();

    /**
     * Merge in the syncable value from another item with the same id
     */
    public void mergeFrom(T other);

    /**
     * Get the internal synchronization state
     */
    public SyncState getState();

    /**
     * Begin synchronizing this item
     */
    public void startSync();

    /**
     * Finish synchronizing this item
     */
    public void finishSync();

}
