package com.ixtarix.naturalsoccer;

public class Peer<T> {
    private float latency;
    /**
     * Volatile so that clearing the flag is seen by other threads.
     */
    private volatile boolean dirty;

    public void clearDirty() {
        dirty = false;
    }

    public float getLatency() {
        return latency;
    }
}
