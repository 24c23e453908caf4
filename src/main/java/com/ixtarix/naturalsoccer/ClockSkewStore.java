/*
 * Persists one clock skew as a long in a private SharedPreferences file, and getClockSkew returns
 * 0 until a value is written. The constructor creates one editor that every later write reuses.
 */
package com.ixtarix.naturalsoccer;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores clock skew values in an Android SharedPreferences object.
 */
public class ClockSkewStore implements ClockSkewStorage {

    private final String prefsName = "ClockSkewSharedPrefs";
    private final String skewKey = "clockSkewKey";
    private final SharedPreferences prefs;
    private final SharedPreferences.Editor prefsEditor;

    public ClockSkewStore(final Context context) {
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
    }

    @Override
    public long getClockSkew()
    {
        return prefs.getLong(skewKey, 0);
    }

    @Override
    public synchronized void setClockSkew(final long updatedClockSkew)
    {
        prefsEditor.putLong(skewKey, updatedClockSkew);
        // commit() writes synchronously and is serialized by the synchronized method, so writers
        // sharing this editor do not interleave.
        prefsEditor.commit();
    }
}
