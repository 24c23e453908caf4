/*
 * A Reporter whose logging and entry methods do nothing and whose isEnabled returns false.
 * getEntries returns a fresh empty array on every call. Only the stats map holds state, as the
 * same HashMap is returned each time, so values put into it stay.
 */
package com.ixtarix.naturalsoccer;

import java.util.HashMap;
import java.util.Map;

/**
 * The reporter in use: it logs nothing and reports itself disabled; callers may still put values
 * into its stats map.
 */
public class NoOpReporter extends Reporter {
    private final Map<String, Object> stats = new HashMap<String, Object>();

    @Override
    public Map<String, Object> getStats() {
        return stats;
    }

    @Override
    public void addEntry(final int index, final Vector32 entry) {
    }

    @Override
    public void log(final String message) {
    }

    @Override
    public void logFormat(final String format, final Object... args) {
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public Vector32[] getEntries() {
        return new Vector32[0];
    }
}
