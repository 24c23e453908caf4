package com.ixtarix.naturalsoccer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** Google Play Games, which this build cannot reach: sign-in says why, and the game plays without it. */
@RunWith(RobolectricTestRunner.class)
public class GoogleSignInTest {

    /** PLAYADES runs no piracy check, and no licence check without the permission. */
    private static MainActivity startedActivity() {
        LaunchChecksTest.metaData().putString("edition", "PLAYADES");
        return Robolectric.buildActivity(MainActivity.class).create().get();
    }

    @Test
    public void signingInShowsWhyItFailed() {
        MainActivity activity = startedActivity();

        new GooglePlayServices(activity).connect();
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(10, signIn.requestCode);
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Google Play Games sign-in is not available in this version.",
                shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void resumingFallsBackFromSilentSignInToTheSignInScreen() {
        MainActivity activity = startedActivity();
        GooglePlayServices services = new GooglePlayServices(activity);

        services.pause();

        assertEquals(10, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        assertFalse(services.isReady());
    }

    @Test
    public void withoutPlayServicesTheGooglePlayEditionPlaysWithoutGameServices() {
        LaunchChecksTest.metaData().putString("edition", "GOOGLE_PLAY");
        // The Play Games app is there, so Play services alone decide.
        PackageInfo playGames = new PackageInfo();
        playGames.packageName = "com.google.android.play.games";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(playGames);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();

        assertSame(NoOpGameServices.INSTANCE, ((GameApp) activity.getApplicationListener()).platform.services);
    }
}
