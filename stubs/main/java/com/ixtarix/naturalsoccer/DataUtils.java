/*
 * Stand-in for the Login with Amazon data helpers, which are not served. Sign-in is not rebuilt, so
 * no token database is opened.
 */
package com.ixtarix.naturalsoccer;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.regex.Pattern;

public final class DataUtils {
    public static SQLiteDatabase getDatabase(Context context) {
        return null;
    }

    /**
     * Splits a stored list at each separator; null stays null.
     */
    public static String[] split(String text, String separator) {
        return (text == null) ? null : text.split(Pattern.quote(separator));
    }
}
