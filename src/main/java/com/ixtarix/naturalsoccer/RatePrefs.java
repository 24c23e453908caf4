/*
 * Static accessors over one private preferences file. Each call fetches the preferences afresh,
 * and each setter writes through apply, which updates memory at once and disk in the background.
 * Callers compare these values to decide when to prompt.
 */
package com.ixtarix.naturalsoccer;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;

/**
 * The rate dialog's state in SharedPreferences: install time, launch count, the last "remind me
 * later" and whether the user still wants to be asked. Times are milliseconds; 0 means never.
 */
public final class RatePrefs {
    private static final String PREFS_NAME = "rate_dialog";
    private static final String KEY_INSTALL_TIME = "install_time";
    private static final String KEY_LAUNCH_COUNT = "launch_count";
    private static final String KEY_LAST_PROMPT_TIME = "last_prompt_time";
    private static final String KEY_NOT_RATED = "not_rated";

    private RatePrefs() {
    }

    private static SharedPreferences prefs(Context context) {
        // MODE_PRIVATE keeps the file to this app.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean hasInstallTime(Context context) {
        // Relies on getInstallTime returning 0 when the key is absent.
        return getInstallTime(context) != 0;
    }

    public static void recordInstallTime(Context context) {
        // Current wall-clock time in milliseconds; calling this again overwrites the install time.
        prefs(context).edit().putLong(KEY_INSTALL_TIME, new Date().getTime()).apply();
    }

    public static long getInstallTime(Context context) {
        return prefs(context).getLong(KEY_INSTALL_TIME, 0);
    }

    public static int getLaunchCount(Context context) {
        // 0 on a fresh install.
        return prefs(context).getInt(KEY_LAUNCH_COUNT, 0);
    }

    public static void setLaunchCount(Context context, int launchCount) {
        // Stores the given count as it is; incrementing is left to the caller.
        prefs(context).edit().putInt(KEY_LAUNCH_COUNT, launchCount).apply();
    }

    public static long getLastPromptTime(Context context) {
        return prefs(context).getLong(KEY_LAST_PROMPT_TIME, 0);
    }

    public static void recordPromptTime(Context context) {
        // Uses the same clock as recordInstallTime, so the two times can be subtracted.
        prefs(context).edit().putLong(KEY_LAST_PROMPT_TIME, new Date().getTime()).apply();
    }

    /**
     * True until the user rated the game or asked never to be asked again.
     */
    public static boolean isNotRated(Context context) {
        // Defaults to true, so a fresh install counts as not yet rated.
        return prefs(context).getBoolean(KEY_NOT_RATED, true);
    }

    public static void setNotRated(Context context, boolean notRated) {
        prefs(context).edit().putBoolean(KEY_NOT_RATED, notRated).apply();
    }
}
