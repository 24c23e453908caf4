/*
 * Stand-in for the Whispersync accumulating number, which is not served. Whispersync never runs
 * here, so the number holds no value and never leaves its initial state.
 */
package com.ixtarix.naturalsoccer;

public class AccumulatingNumber implements NumberField, Syncable<AccumulatingNumber> {
    private final String name;

    public AccumulatingNumber(String name) {
        this.name = name;
    }

    @Override
    public AccumulatingNumber copy() {
        return new AccumulatingNumber(name);
    }

    @Override
    public void mergeFrom(AccumulatingNumber other) {
    }

    @Override
    public SyncState getState() {
        return SyncState.NOT_SET;
    }

    @Override
    public void startSync() {
    }

    @Override
    public void finishSync() {
    }
}
