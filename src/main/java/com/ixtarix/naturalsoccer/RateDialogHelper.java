/*
 * Decides when to offer a rate-the-app dialog, using counters kept in RatePrefs. onLaunch records
 * the install time once and counts launches. shouldShow needs the app not yet rated, at least
 * minLaunches launches, and enough days both since install and since the last prompt. The static
 * shouldShowRate reads the singleton, so getInstance must run first; it shows the dialog through
 * show2 when the checks pass or forceShow is set. The setters return this so that the dialog text
 * and listener can be chained.
 */
package com.ixtarix.naturalsoccer;

import android.app.Activity;
import android.content.Context;

import java.util.Date;

public final class RateDialogHelper {
    /**
     * Singleton instance
     */
    private static RateDialogHelper instance;

    private final RateSettings settings = new RateSettings();

    private final Context appContext;

    private int minDaysAfterInstall = 10;

    private int minLaunches = 10;

    private int minDaysSinceLastPrompt = 1;

    private boolean forceShow = false;

    private RateDialogHelper(Context context) {
        // Holds the application context rather than the passed one, so the singleton does not keep
        // an activity alive.
        appContext = context.getApplicationContext();
    }

    public static RateDialogHelper getInstance(Context context) {
        // The second check inside the lock stops two racing callers from both creating an
        // instance; later calls ignore their context.
        if (instance == null) {
            synchronized (RateDialogHelper.class) {
                if (instance == null) {
                    instance = new RateDialogHelper(context);
                }
            }
        }
        return instance;
    }

    public static boolean shouldShowRate(Activity activity) {
        boolean shouldShow = instance.forceShow || instance.shouldShow();
        if (shouldShow) {
            instance.show2(activity);
        }
        return shouldShow;
    }

    private static boolean isDaysPassed(long time, int minDaysToLaunch) {
        // Example: 10 days needs 864,000,000 ms to have passed. The 24L makes the product long
        // arithmetic, so larger day counts do not overflow int.
        return (new Date().getTime() - time) >= minDaysToLaunch * 24L * 60 * 60 * 1000;
    }

    public RateDialogHelper setMinDaysAfterInstall(int daysNumberAfterInstall) {
        minDaysAfterInstall = daysNumberAfterInstall;
        return this;
    }

    public RateDialogHelper setTitle(String title) {
        settings.setTitle(title);
        return this;
    }

    public RateDialogHelper setMessage(String message) {
        settings.setMessage(message);
        return this;
    }

    public RateDialogHelper setPositiveText(String text) {
        settings.setPositiveText(text);
        return this;
    }

    public RateDialogHelper setNegativeText(String text) {
        settings.setNegativeText(text);
        return this;
    }

    public RateDialogHelper setNeutralText(String text) {
        settings.setNeutralText(text);
        return this;
    }

    public RateDialogHelper setListener(RateListener listener) {
        settings.setListener(listener);
        return this;
    }

    public void onLaunch() {
        if (!RatePrefs.hasInstallTime(appContext)) {
            RatePrefs.recordInstallTime(appContext);
        }
        RatePrefs.setLaunchCount(appContext, RatePrefs.getLaunchCount(appContext) + 1);
    }

    public void show2(Activity activity) {
        // A finishing activity gets no dialog, but shouldShowRate still returns true.
        if (!activity.isFinishing()) {
            RateDialog.create(activity, settings).show();
        }
    }

    public boolean shouldShow() {
        return RatePrefs.isNotRated(appContext)
                && hasEnoughLaunches()
                && hasEnoughDaysSinceInstall()
                && hasEnoughDaysSinceLastPrompt();
    }

    private boolean hasEnoughLaunches() {
        int launchCount = RatePrefs.getLaunchCount(appContext);
        return launchCount >= minLaunches;
    }

    private boolean hasEnoughDaysSinceInstall() {
        long elapsedTime = RatePrefs.getInstallTime(appContext);
        return isDaysPassed(elapsedTime, minDaysAfterInstall);
    }

    private boolean hasEnoughDaysSinceLastPrompt() {
        long lastPromptTime = RatePrefs.getLastPromptTime(appContext);
        return isDaysPassed(lastPromptTime, minDaysSinceLastPrompt);
    }

}
