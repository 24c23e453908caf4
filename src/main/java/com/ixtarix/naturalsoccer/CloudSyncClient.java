/*
 * Runs cloud sync on background threads that are steered by shared SyncFlags. A request sets the
 * dirty and syncing flags, then starts a sync thread that calls engine.sync until dirty stays
 * clear. That thread then starts a fetch thread that calls listener.onFetch while syncing is set.
 * Each thread rechecks its flag while holding this client's monitor before it quits, and the
 * running fields are changed only under that monitor, so at most one thread of each kind runs at a
 * time. Fetching needs the listener to be set first.
 */
package com.ixtarix.naturalsoccer;

import android.util.Log;

public class CloudSyncClient {
    private final ErrorHandler errorHandler;
    private final SyncEngine engine;
    private final SyncFlags flags;
    private SyncListener listener = null;
    private boolean syncThreadRunning = false;
    private boolean fetchThreadRunning = false;

    public CloudSyncClient(SyncEngine engine, SyncFlags flags, ErrorHandler errorHandler) {
        this.engine = engine;
        this.flags = flags;
        this.errorHandler = errorHandler;
    }

    public void setListener(SyncListener listener) {
        this.listener = listener;
    }

    public void requestFullSync() {
        this.flags.setDirty(true);
        this.flags.setSyncing(true);
        // Only a full sync marks the client connected; requestFetch leaves that flag unchanged.
        this.flags.setConnected(true);
        startSyncThread();
    }

    public void requestFetch() {
        this.flags.setDirty(true);
        this.flags.setSyncing(true);
        // The engine is told about the fetch before the thread starts, so the sync passes that
        // follow run with the fetch already scheduled.
        this.engine.scheduleFetch();
        startSyncThread();
    }

    public void pushChanges() {
        engine.push();
    }

    public synchronized void pullChanges() {
        engine.pull();
    }

    /**
     * Each event goes to the engine first and then to the listener, and either one is skipped when
     * null.
     */
    public void onEvent(SyncEvent syncEvent) {
        if (engine != null) {
            engine.onEvent(syncEvent);
        }
        if (this.listener != null) {
            this.listener.onEvent(syncEvent);
        }
    }

    // Runs the engine until no more changes are flagged, then hands over to the fetch thread
    private synchronized void startSyncThread() {
        if (!this.syncThreadRunning) {
            this.syncThreadRunning = true;
            new Thread() {
                public void run() {
                    while (true) {
                    while (flags.isDirty()) {
                        // Dirty is cleared before the pass, so a change flagged while engine.sync
                        // runs sets it again and causes one more pass.
                        flags.setDirty(false);
                        engine.sync();
                    }
                    startFetchThread();
                    // A request arriving now has either already set dirty, so the loop runs again,
                    // or finds syncThreadRunning still true and relies on this recheck; holding
                    // the monitor keeps the two from missing each other.
                    synchronized (CloudSyncClient.this) {
                        if (!flags.isDirty()) {
                            syncThreadRunning = false;
                            return;
                        }
                    }
                    }
                }
            }.start();
        }
    }

    private synchronized void startFetchThread() {
        // With no listener yet, the error handler gets ERROR_CLIENT and no fetch runs, but the
        // sync thread still exits normally.
        if (this.listener == null) {
            Log.e("GC_Whispersync", "WhispersyncClient has not completed initialization.  Cloud synchronization not available yet");
            this.errorHandler.onError(SyncStatus.ERROR_CLIENT);
            return;
        }
        if (!this.fetchThreadRunning) {
            this.fetchThreadRunning = true;
            new Thread() {
                public void run() {
                    while (true) {
                    while (flags.isSyncing()) {
                        flags.setSyncing(false);
                        listener.onFetch();
                        // A change flagged during the fetch is pushed at once; pushChanges leaves
                        // the dirty flag as it is.
                        if (flags.isDirty()) {
                            pushChanges();
                        }
                    }
                    synchronized (CloudSyncClient.this) {
                        if (!flags.isSyncing()) {
                            fetchThreadRunning = false;
                            return;
                        }
                    }
                    }
                }
            }.start();
        }
    }
}
