/*
 * Wires the rate prompt's three buttons to RatePrefs writes. The positive button also starts a
 * store intent built from the app's package name and the chosen store. The dialog is only built
 * here; the caller shows it.
 */
package com.ixtarix.naturalsoccer;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Builds the rate dialog. The positive button opens the store page and the neutral one declines;
 * either way the dialog is not shown again. The negative button asks again a day later at the
 * earliest.
 */
public final class RateDialog {

    /**
     * The class holds only static helpers.
     */
    private RateDialog() {
    }

    public static Dialog create(final Activity activity, final RateSettings settings) {
        return new AlertDialog.Builder(activity)
                .setTitle(settings.getTitle())
                .setMessage(settings.getMessage())
                .setPositiveButton(settings.getPositiveText(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Written before the store intent starts, so the prompt stays off even
                        // when no store app can open the page.
                        RatePrefs.setNotRated(activity, false);
                        openStorePage(activity, settings.getListener());
                    }
                })
                .setNegativeButton(settings.getNegativeText(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only records the time; not_rated stays true, so the prompt can return.
                        RatePrefs.recordPromptTime(activity);
                    }
                })
                .setNeutralButton(settings.getNeutralText(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Declining stores the same flag as rating does.
                        RatePrefs.setNotRated(activity, false);
                    }
                })
                .create();
    }

    private static void openStorePage(Activity activity, RateListener store) {
        final String packageName = activity.getPackageName();
        // Any value other than AMAZON, null included, gets the market scheme.
        final Uri uri = store == RateListener.AMAZON
                ? Uri.parse("amzn://apps/android?p=" + packageName)
                : Uri.parse("market://details?id=" + packageName);
        try {
            // Opens the store page for this package through ACTION_VIEW.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            // No store app is installed, so there is no page to open.
            e.printStackTrace();
        }
    }
}
