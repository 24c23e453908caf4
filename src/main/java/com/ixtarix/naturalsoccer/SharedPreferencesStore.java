/*
 * Backs KeyValueStore with one private SharedPreferences file named by the key of the given
 * NameValue. Reads fall back to the caller's default when a key is absent, and each put opens its
 * own editor and commits it before returning.
 */
package com.ixtarix.naturalsoccer;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesStore implements KeyValueStore {

    private final SharedPreferences preferences;

    public SharedPreferencesStore(Context context, NameValue nameValue) {
        this.preferences = context.getSharedPreferences(nameValue.getKey(), Context.MODE_PRIVATE);
    }

    /**
     * @see KeyValueStore#getLong(String, long)
     */
    @Override
    public long getLong(final String key, final long defVal) {
        // SharedPreferences throws ClassCastException if the key holds a value of another type.
        return preferences.getLong(key, defVal);
    }

    /**
     * @see KeyValueStore#getString(String, String)
     */
    @Override
    public String getString(final String key, final String defVal) {
        return preferences.getString(key, defVal);
    }

    /**
     * @see KeyValueStore#putLong(String, long)
     */
    @Override
    public void putLong(final String key, final long val) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putLong(key, val);
        // commit persists synchronously, blocking the caller until the write finishes.
        edit.commit();
    }

    /**
     * @see KeyValueStore#putString(String, String)
     */
    @Override
    public void putString(final String key, final String val) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString(key, val);
        edit.commit();
    }

}
