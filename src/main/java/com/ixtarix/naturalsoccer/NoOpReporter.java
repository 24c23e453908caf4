package com.ixtarix.naturalsoccer;

import java.util.Collections;
import java.util.Map;

/**
 * The reporter in use: it keeps nothing and reports itself disabled.
 */
public class NoOpReporter extends Reporter {

    @Override
    public Map<String, Object> getStats() {
        return Collections.emptyMap();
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
