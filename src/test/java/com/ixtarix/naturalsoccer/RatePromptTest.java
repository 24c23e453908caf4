/*
 * Checks RateDialogHelper's launch counting and RateDialog's buttons under Robolectric. Before
 * each test, the helper's static instance is cleared through reflection, so launch counts do not
 * carry over between tests. The first test marks the build as GOOGLE_PLAY and moves the stored
 * install time two days back. It then launches MainActivity until shouldShow turns true at the
 * tenth launch, and false again after "Remind me later". The second test builds a RateDialog
 * directly and checks that its neutral button marks the game as rated in RatePrefs.
 */
package com.ixtarix.naturalsoccer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The rate prompt of the Google Play and Amazon editions, counted by MainActivity's launches. */
@RunWith(RobolectricTestRunner.class)
public class RatePromptTest {
    /**
     * One day in milliseconds, 86,400,000, held as a long so that multiples such as 2 * DAY stay
     * in long arithmetic.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    /** Each test is a fresh install: the helper keeps the first application it was given. */
    @Before
    public void freshInstall() throws Exception {
        Field instance = RateDialogHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The first null is the target object, which is allowed because the field is static. The
        // second null is the new value.
        instance.set(null, null);
    }

    private static void launch() {
        // Only onCreate runs; the activity is never started or resumed.
        Robolectric.buildActivity(MainActivity.class).create();
    }

    @Test
    public void thePromptIsDueAtTheTenthLaunchAndLaterWaitsADay() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.applicationInfo.metaData = new Bundle();
        info.applicationInfo.metaData.putString("edition", "GOOGLE_PLAY");

        launch();
        // Installed two days before; the first launch recorded the install time.
        long installed = app.getSharedPreferences("rate_dialog", Context.MODE_PRIVATE).getLong("install_time", 0);
        assertTrue(installed > 0);
        // Moves install_time back by 2 × DAY = 172,800,000 ms, as if the first launch had happened
        // two days earlier.
        app.getSharedPreferences("rate_dialog", Context.MODE_PRIVATE).edit()
                .putLong("install_time", installed - 2 * DAY).commit();

        // Launches 2 to 9, following the first one above. After these nine launches, shouldShow
        // must still be false.
        for (int i = 2; i < 10; i++) {
            launch();
        }
        RateDialogHelper rate = RateDialogHelper.getInstance(app);
        assertFalse(rate.shouldShow());
        // The tenth launch makes the prompt due.
        launch();
        assertTrue(rate.shouldShow());

        // MainActivity's own launch was closed by the installation check, so the prompt is shown
        // on a running activity.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // On a plain Activity, shouldShowRate returns true and shows the dialog, which
        // ShadowAlertDialog then returns as the latest one.
        assertTrue(RateDialogHelper.shouldShowRate(activity));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Rate Natural Soccer", shadowOf(dialog).getTitle().toString());
        assertEquals("Rate now!", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("Remind me later...", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        assertEquals("No, thanks.", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());

        // "Remind me later" asks again a day later at the earliest.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idling the main looper runs anything the click posted, before shouldShow is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(rate.shouldShow());
    }

    @Test
    public void declinedOrRatedTheGameIsNeverAskedAgain() {
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RateSettings settings = new RateSettings();
        settings.setPositiveText("Rate now!");
        settings.setNeutralText("No, thanks.");
        settings.setNegativeText("Remind me later...");

        // Built straight from RateSettings, without the helper or any launch count.
        AlertDialog dialog = (AlertDialog) RateDialog.create(activity, settings);
        dialog.show();
        assertTrue(RatePrefs.isNotRated(app));
        // The neutral button carries "No, thanks.". After the click, isNotRated must be false.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(RatePrefs.isNotRated(app));
    }
}
