/*
 * Holds syncable game values keyed by type and name, and acts as one syncable value itself.
 * Lookups create a missing number or nested map entry on first use. Snapshot, merge, lookup and
 * the start and finish of sync all hold the shared SyncLock. A merge adds keys it has not seen and
 * hands existing keys to each value's own mergeFrom, and the map's overall state is folded from
 * its entries' states.
 */
package com.ixtarix.naturalsoccer;

import android.util.Log;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class GameDataMap implements GameData {
    /**
     * Keys include the data type, so a number and a map with the same name are stored as separate
     * entries.
     */
    private final Map<GameDataKey, Syncable<?>> entries = new HashMap();
    private final String name;

    public GameDataMap() {
        this.name = null;
    }

    public GameDataMap(String name) {
        this.name = name;
    }

    public GameDataMap deepCopy() {
        Log.v("GC_Whispersync", "GameDataMap - Deep copy of GameDataMap with name: " + this.name);
        // The copy is made without the name, so logs from a copy show a null name.
        GameDataMap theMapCopy = new GameDataMap();
        for (Map.Entry<GameDataKey, Syncable<?>> entry : this.entries.entrySet()) {
            // Every value is copied through its own copy method, and nested maps copy themselves
            // recursively.
            theMapCopy.entries.put((GameDataKey) entry.getKey(), ((Syncable) entry.getValue()).copy());
        }
        return theMapCopy;
    }

    public GameData snapshot() {
        long startTime = System.currentTimeMillis();
        SyncLock.acquire();
        GameDataMap gameDataMap;
        try {
            // deepCopy takes no lock of its own; here the lock is held so the map cannot change in
            // the middle of the copy.
            gameDataMap = deepCopy();
        } finally {
            SyncLock.release();
        }
        Log.v("GC_Whispersync", "GameDataMap copy took " + (System.currentTimeMillis() - startTime) + " msec.");
        return gameDataMap;
    }

    public NumberField getOrCreateNumber(String aName) {
        GameDataKey key = new GameDataKey(GameDataType.ACCUMULATING_NUMBER, aName);
        SyncLock.acquire();
        try {
            if (!this.entries.containsKey(key)) {
                this.entries.put(key, new AccumulatingNumber(aName));
            }
            // Any value already stored under this key, for example through putEntry, has to be an
            // AccumulatingNumber or this cast throws ClassCastException.
            NumberField numberField = (AccumulatingNumber) this.entries.get(key);
            return numberField;
        } finally {
            SyncLock.release();
        }
    }

    public GameDataContainer getOrCreateMap(String aName) {
        GameDataKey key = new GameDataKey(GameDataType.MAP, aName);
        SyncLock.acquire();
        try {
            if (!this.entries.containsKey(key)) {
                this.entries.put(key, new GameDataMap(aName));
            }
            GameDataContainer gameDataContainer = (GameDataContainer) this.entries.get(key);
            return gameDataContainer;
        } finally {
            SyncLock.release();
        }
    }

    public Map<GameDataKey, Syncable<?>> getEntries() {
        // A read-only view that still shows later changes to the map, not a separate copy.
        return Collections.unmodifiableMap(this.entries);
    }

    public int size() {
        return this.entries.size();
    }

    public GameData copy() {
        return deepCopy();
    }

    public void putEntry(GameDataKey gameDataKey, Syncable<?> syncable) {
        this.entries.put(gameDataKey, syncable);
    }

    public void mergeFrom(GameData mergeMap) {
        SyncLock.acquire();
        try {
            mergeEntries(mergeMap);
        } finally {
            SyncLock.release();
        }
    }

    private void mergeEntries(GameData mergeMap) {
        // A null source, a source whose entries are null, or a source with no entries is logged
        // and leaves this map unchanged.
        if ((mergeMap == null) || (mergeMap.getEntries() == null) || (mergeMap.getEntries().isEmpty())) {
            Log.w("GC_Whispersync", "GameDataMap - Unable to merge from an invalid/unset GameDataMap " + mergeMap);
            return;
        }
        for (Map.Entry<GameDataKey, Syncable<?>> entry : mergeMap.getEntries().entrySet()) {
            Syncable resolvedValue = this.entries.get(entry.getKey());
            if (resolvedValue == null) {
                // The incoming value object itself is stored, so this map and the source share it
                // from then on.
                this.entries.put((GameDataKey) entry.getKey(), (Syncable) entry.getValue());
            } else {
                // A key already present is resolved by that value's own mergeFrom, for example so
                // that nested maps merge recursively.
                resolvedValue.mergeFrom((Syncable) entry.getValue());
            }
        }
    }

    public SyncState getState() {
        // DIRTY wins and stops the scan, SYNCING outranks SYNCED, and an empty map reports
        // NOT_SET. With entries SYNCED then SYNCING the result is SYNCING; with SYNCING then
        // SYNCED it also stays SYNCING, because SYNCED only replaces NOT_SET.
        SyncState state = SyncState.NOT_SET;
        for (Syncable<?> entry : this.entries.values()) {
            if (entry.getState() == SyncState.DIRTY) {
                state = SyncState.DIRTY;
                break;
            } else if (entry.getState() == SyncState.SYNCING) {
                state = SyncState.SYNCING;
            } else if (entry.getState() == SyncState.SYNCED && state == SyncState.NOT_SET) {
                state = SyncState.SYNCED;
            }
        }
        return state;
    }

    /**
     * Passes the sync start to every entry while holding the lock, so no entry is added or merged
     * in partway through.
     */
    public void startSync() {
        SyncLock.acquire();
        try {
            for (Syncable<?> entry : this.entries.values()) {
                entry.startSync();
            }
        } finally {
            SyncLock.release();
        }
    }

    public void finishSync() {
        SyncLock.acquire();
        try {
            for (Syncable<?> entry : this.entries.values()) {
                entry.finishSync();
            }
        } finally {
            SyncLock.release();
        }
    }
}
