/*
 * Holds one named number with its metadata and timestamp, and keeps whichever value is newest when
 * merged with another copy. mergeFrom replaces the value, metadata and timestamp together when the
 * other copy is strictly newer or this one was never set. startSync and finishSync step the state
 * from DIRTY through SYNCING to SYNCED, and calls in any other state leave it unchanged.
 */
package com.ixtarix.naturalsoccer;

import android.util.Log;

import java.math.BigDecimal;
import java.util.Map;

/**
 * A single named number where newer values trump older ones
 */
public class LatestNumber extends NumberElement implements SyncableNumber, Syncable<LatestNumber> {
    private final String name;
    private SyncState state = SyncState.NOT_SET;

    public LatestNumber(final String name, final BigDecimal value, final Map<String, String> context, final long timestamp, final SyncState state) {
        super(value, context, timestamp);
        this.name = name;
        this.state = state;
    }

    @Override
    public LatestNumber copy() {
        return new LatestNumber(name, value, metadata, timestamp, this.state);
    }

    @Override
    public void mergeFrom(LatestNumber other) {
        // A null or never-set source is rejected before any of its fields are read, so the current
        // value survives.
        if ((other == null) || (other.state == SyncState.NOT_SET)) {
            Log.w("GC_Whispersync", "LatestNumber - Unable to merge LatestNumber from invalid value");
            reportEvent("WHISPERSYNC_SYNCABLE_TYPE_FAILED_MERGE", SyncableType.HIGHEST_NUMBER);
            return;
        }

        // If the state is fresh, always merge; otherwise, only merge if newer
        if (this.state == SyncState.NOT_SET || other.timestamp > this.timestamp) {
            // We will accept the other value if it's newer...
            Log.d("GC_Whispersync", "LatestNumber - merging value for " + name + " from " + this.value + " to " + other.value);

            // Equal timestamps do not replace: with this at 100 and other at 100 the value stays,
            // while at 101 it is taken. Metadata is cleared before copying so keys missing from
            // the other copy do not linger beside the new value.
            this.value = other.value;
            this.metadata.clear();
            this.metadata.putAll(other.metadata);
            this.timestamp = other.timestamp;

            // If we were previously not set, then change to synced ... otherwise leave as is
            if (this.state == SyncState.NOT_SET) {
                // A DIRTY or SYNCING state is kept, so a merge does not mark pending local work as
                // synced.
                this.state = SyncState.SYNCED;
            }
        }
    }

    @Override
    public String toString() {
        final StringBuilder b = new StringBuilder();
        b.append("[").append(LatestNumber.class.getSimpleName());
        b.append(" name=").append(name).append(", ");
        b.append(" value=").append(value).append(", ");
        b.append(" timestamp=").append(timestamp).append(", ");
        b.append(" metadata=").append(metadata).append(", ");
        b.append(" state=").append(state).append("]");
        return b.toString();
    }

    /**
     * Get the internal synchronization state
     */
    @Override
    public SyncState getState() {
        return this.state;
    }

    @Override
    public void startSync() {
        // Only a DIRTY item begins syncing; NOT_SET, SYNCED or IN_CONFLICT items stay as they are.
        if (this.state == SyncState.DIRTY) {
            this.state = SyncState.SYNCING;
        }
    }

    @Override
    public void finishSync() {
        // SYNCED is reached here only from SYNCING, so finishing without a matching start changes
        // nothing.
        if (this.state == SyncState.SYNCING) {
            this.state = SyncState.SYNCED;
        }
    }
}
