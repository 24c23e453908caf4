/*
 * Robolectric tests of signing in to game services. A cancelled sign-in activity leaves the
 * services not ready and shows a dialog saying so. pause retries a silent sign-in, which opens the
 * sign-in activity only while the player is signed out. A MainActivity built with the Play Games
 * app installed but without Play services falls back to NoOpGameServices.
 */
package com.ixtarix.naturalsoccer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;

import com.ixtarix.soccer.i18n.T;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Signing in to Google Play Games, on a device that has the Play Games app and Play services. */
@RunWith(RobolectricTestRunner.class)
public class GoogleSignInTest {

    @Test
    public void aCancelledSignInSaysSo() {
        GameDriver driver = GameDriver.startBehindChecks(false);
        driver.frames(2);

        assertTrue(driver.tap(T.MainMenuScreen_SIGNIN));
        // answer replies to the sign-in activity the tap opened, this time as a cancel.
        assertTrue(driver.answer(Activity.RESULT_CANCELED));

        String screen = driver.screen();
        // The screen lists the launched activity first and the dialog after it.
        assertTrue(screen, screen.contains("[activity] com.google.android.gms.auth.GOOGLE_SIGN_IN\n"
                + "[dialog] Sign-in was cancelled.\n"));
        assertFalse(driver.app().platform.services.isReady());
    }

    @Test
    public void resumingSignsInSilentlyOnceSignedIn() {
        GameDriver driver = GameDriver.startBehindChecks(false);
        GameServices services = driver.app().platform.services;

        // As MainActivity resumes: silent sign-in fails, so the sign-in screen opens.
        services.pause();
        // answer returns true only when an activity is waiting for a result, so true here shows
        // that pause led to the sign-in screen.
        assertTrue(driver.answer(Activity.RESULT_OK));
        assertTrue(services.isReady());

        // Signed in, the next resume opens no screen.
        services.pause();
        assertFalse(driver.answer(Activity.RESULT_OK));
    }

    @Test
    public void withoutPlayServicesTheGooglePlayEditionPlaysWithoutGameServices() {
        // The Play Games app is there, so Play services alone decide.
        PackageInfo playGames = new PackageInfo();
        playGames.packageName = "com.google.android.play.games";
        // The package is installed through the shadow package manager before the activity is
        // built, so the check made while building it finds the package.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(playGames);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();

        // The services are read from the GameApp that MainActivity uses as its application
        // listener.
        assertSame(NoOpGameServices.INSTANCE, ((GameApp) activity.getApplicationListener()).platform.services);
    }
}
