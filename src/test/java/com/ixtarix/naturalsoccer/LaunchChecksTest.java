/*
 * Builds MainActivity under Robolectric after editing the manifest meta-data it reads, and checks
 * what each launch check does: a toast and a finish for an expired trial or an unconfirmed
 * installation, and an error dialog whose button finishes the activity for a refused licence.
 * metaData() returns the bundle held in the shadowed package info, so keys put there before
 * buildActivity are what onCreate sees.
 */
package com.ixtarix.naturalsoccer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;

import com.ixtarix.soccer.i18n.T;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The checks MainActivity runs before the game starts: trial date, licence and installation. */
@RunWith(RobolectricTestRunner.class)
public class LaunchChecksTest {

    /** The manifest meta-data MainActivity reads, as a device would hand it over. */
    static Bundle metaData() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // A package without meta-data has a null bundle; one is created in place so tests can add
        // keys to it.
        if (info.applicationInfo.metaData == null) {
            info.applicationInfo.metaData = new Bundle();
        }
        return info.applicationInfo.metaData;
    }

    @Test
    public void anExpiredTrialSaysSoAndCloses() {
        // A trial expiry that already lies in the past.
        metaData().putString("trial_expiration", "2001-12-31");

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();

        assertEquals("TRIAL EXPIRED! PLEASE CONTACT SUPPORT!", ShadowToast.getTextOfLatestToast());
        assertTrue(controller.get().isFinishing());
        // Android destroys an activity that finished in onCreate without starting it.
        controller.destroy();
    }

    @Test
    public void aRefusedLicenceShowsTheDialogAndItsButtonExits() {
        // PLAYADES runs the licence check and no piracy check, so the licence answer is all there is.
        metaData().putString("edition", "PLAYADES");
        // With the licence permission granted the check runs; the test below shows that without it
        // no licence is asked for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("com.android.vending.CHECK_LICENSE");

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        // Nothing is shown right after onCreate; the dialog appears only once the main looper runs
        // its queued work.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // The server's answer arrives after onCreate.
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(T.MainActivity_sorryWeCouldNotValidateYourPurchase, shadowOf(dialog).getMessage().toString());
        // The dialog alone does not close the activity; only its button does.
        assertFalse(activity.isFinishing());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the looper again runs whatever the click queued before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutTheLicencePermissionNoLicenceIsAsked() {
        metaData().putString("edition", "PLAYADES");

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        // Idling runs any queued work, so a licence answer would have arrived by now if one had
        // been asked for.
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void anUnconfirmedInstallationShowsTheMessageAndCloses() {
        // Setting controller_support alone, with nothing else prepared, is enough for the
        // installation check to fail.
        metaData().putBoolean("controller_support", true);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();

        assertEquals("Your installation is broken, please re-install.", ShadowToast.getTextOfLatestToast());
        // The activity finishes from onCreate after the toast.
        assertTrue(activity.isFinishing());
    }
}
