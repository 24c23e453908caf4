/*
 * Holds a process-wide singleton that builds the in-memory game data map, authentication, event
 * queue and sync manager, then starts the manager. initialize must run first; a repeated call
 * keeps the existing instance and only pushes the new converter and config into it. startSync
 * later adds the cloud destination, the JavaScript sign-in listener, the skew-corrected global
 * clock and the sync task. The static sync and isReady read instance directly, so they throw
 * NullPointerException if initialize has never run.
 */
package com.ixtarix.naturalsoccer;

import android.content.Context;
import android.util.Log;

import org.apache.http.client.HttpClient;

public final class WhispersyncClient implements SyncClient {
    private static WhispersyncClient instance;
    private final CloudClient cloudClient;
    private final AuthManager authManager;
    private final GameData dataStore;
    private final SyncManager syncManager;
    private final SyncEventQueue eventQueue;
    /**
     * This is a SyncStateStore, not the SharedPreferences-backed ClockSkewStore; the same instance
     * is shared by the sync source, the sync manager and, once startSync runs, the sync
     * destination.
     */
    private final SyncStateStore clockSkewStore;
    private final Context context;
    /**
     * Stays null until startSync runs, which is why initialize checks it before forwarding a new
     * config.
     */
    private SyncTask syncTask = null;
    private SyncConfig config;

    public WhispersyncClient(final Context context, final TextConverter converter, final SyncConfig config) {
        this.context = context;
        this.config = config;

        this.dataStore = new GameDataMap();

        this.cloudClient = new CloudClient(config);
        this.authManager = new AuthManager(context, this.cloudClient, converter);

        this.eventQueue = new SyncEventQueue();
        // The sync source is throttled with a 50 ms delay.
        final Delayable throttle = new DelayTimer(50L);
        clockSkewStore = new SyncStateStore();
        final SyncSource syncSource = new SyncSource(dataStore, authManager, eventQueue, throttle, clockSkewStore, config);
        syncManager = new SyncManager(syncSource, eventQueue, clockSkewStore);
    }


    public static synchronized void initialize(final Context context, final TextConverter converter, final SyncConfig config) {
        // Synchronized on the class, so concurrent first calls create and start at most one
        // instance.
        if (instance == null) {
            instance = new WhispersyncClient(context, converter, config);
            instance.start();
        } else {
            Log.w("Whispersync", "WhispersyncClient has already been initialized");

            // Only the converter and config references change here; cloudClient and the sync
            // source keep the config they were built with in the first call.
            instance.authManager.setTextConverter(converter);
            instance.config = config;
            instance.syncManager.setConfig(config);
            if (instance.syncTask != null) {
                instance.syncTask.setConfig(config);
            }
        }
    }

    public static WhispersyncClient getInstance() {
        if (instance == null) {
            // Only logs; null is still returned, so callers must check it.
            Log.e("Whispersync", "Whispersync client has not been initialized.  Please call AmazonGames.initialize()");
        }

        return instance;
    }

    /**
     * Wires up the cloud side of the sync, registers the JavaScript listener, installs the
     * skew-corrected clock and creates the sync task.
     */
    public void startSync(final IdentityStore identityStore, final SyncListener syncListener, final SyncSnapshotListener snapshotListener,
                          final HttpClient apacheHttpClient, final GameInfo gameInfo, final KeyValueStoreAdapter keyValueStoreAdapter) {

        final String applicationName = context.getPackageName();
        final String gameId = gameInfo.getGameId();
        final RequestSigner actorSigv4Util = new RequestSigner(identityStore, gameId);
        final SyncSnapshotHolder syncSnapshotHolder = new SyncSnapshotHolder(snapshotListener);

        // The clock is built from system time plus the skew persisted in SharedPreferences; this
        // same clock goes to the cloud data source and becomes the global Clock source below, so
        // Clock.now() reflects it only after startSync.
        final ClockSkewStore clockSkewShim = new ClockSkewStore(context);
        final SystemClockSource timeSource = new SystemClockSource();
        final SkewCorrectedClock clock = new SkewCorrectedClock(timeSource, clockSkewShim);
        final CloudDataSource cloudDataSource = new CloudDataSource(actorSigv4Util, cloudClient, clock);

        final SyncDestination syncDestination = new SyncDestination(dataStore, authManager, cloudDataSource, eventQueue, clockSkewStore, config, syncListener, syncSnapshotHolder);
        syncManager.setSyncDestination(syncDestination);

        keyValueStoreAdapter.registerListener("whispersyncListener", new JsEventListener(syncManager));

        // Use the skew-corrected clock as the global time source
        Clock.setSource(clock);

        final VendingClient magicfsVendingClient = new VendingClient(applicationName, gameId, identityStore, apacheHttpClient);
        // Assigning syncTask here lets later initialize calls forward config changes to it.
        syncTask = new SyncTask(magicfsVendingClient, syncListener, syncSnapshotHolder, config);
    }

    @Override
    public GameDataContainer getStatGroup() {
        // The lock is held just while the shared map reference is taken, and the finally block
        // releases it on return.
        SyncLock.acquire();
        try {
            return dataStore;
        } finally {
            SyncLock.release();
        }
    }

    public void stop()
    {
        // Triggers the same refresh that the JavaScript sign-in event causes.
        syncManager.refresh();
    }

    private void start() {
        syncManager.start();
    }

    public static void sync() {
        instance.syncManager.sync();
    }

    public static boolean isReady() {
        return instance.authManager.isReady();
    }
}
