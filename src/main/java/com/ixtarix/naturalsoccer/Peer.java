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

    /**
     * Ends the connection to this peer. This class holds no connection, so there is nothing to end
     * here; a transport's own peer does that.
     */
    public void close() {
    }

    public float getLatency() {
        return latency;
    }
}
