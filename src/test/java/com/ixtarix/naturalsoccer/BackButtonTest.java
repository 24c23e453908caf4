/*
 * Robolectric tests that start MainActivity under the PLAYADES edition and send it the back key.
 * In the main menu, back brings up the quit question, and during a challenge match it opens the
 * in-game menu; either way the activity keeps running. Each test gets its own driver from
 * startMainActivity, which has to write the edition meta-data into the package info before
 * GameDriver.start creates the activity.
 */
package com.ixtarix.naturalsoccer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.ixtarix.soccer.i18n.T;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The back button as MainActivity hands it on: to the touch controls, never to Android's default,
 * so it never closes the activity by itself.
 */
@RunWith(RobolectricTestRunner.class)
public class BackButtonTest {

    /**
     * PLAYADES runs no piracy check; its licence check refuses with a dialog that waits for EXIT,
     * and the game runs beneath it.
     */
    private static GameDriver startMainActivity() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.applicationInfo.metaData = new Bundle();
        // The value goes into the application's meta-data Bundle before start, because the
        // activity is only created inside GameDriver.start and can see nothing written after that.
        info.applicationInfo.metaData.putString("edition", "PLAYADES");
        GameDriver driver = GameDriver.start(false);
        assertTrue(driver.isRunning());
        // Two frames are run before returning, so a test's first assertion reads a drawn screen
        // rather than the one left by startup.
        driver.frames(2);
        return driver;
    }

    @Test
    public void backInTheMainMenuAsksBeforeQuitting() {
        GameDriver driver = startMainActivity();
        assertTrue(driver.screen(), driver.screen().contains(T.MainMenuScreen_MAINMENU));

        // The key reaches the game's view, and, unhandled by Android, the activity's back.
        driver.key("BACK");
        driver.back();

        assertTrue(driver.screen(), driver.screen().contains(T.MainMenuScreen_reallyQuitGame));
        assertTrue(driver.isRunning());
    }

    @Test
    public void backDuringAMatchOpensTheInGameMenu() {
        GameDriver driver = startMainActivity();
        assertTrue(driver.tap(T.MainMenuScreen_PLAY));
        assertTrue(driver.tap(T.PlayModeSelectionMenuScreen_PLAYCHALLENGE));
        assertTrue(driver.tap(T.ChallengeMainMenuScreen_PLAYNEXTMATCH));
        assertTrue(driver.tap("OK"));
        // Thirty frames give the kickoff time to bring up the screen tagged "[match]" that the
        // next assertion looks for.
        driver.frames(30);
        assertTrue(driver.screen(), driver.screen().contains("[match]"));

        // Only the activity-level back is sent here, whereas the main-menu test first sends the
        // BACK key to the view as well.
        driver.back();
        driver.frames(30);

        assertTrue(driver.screen(), driver.screen().contains(T.InGameMainMenuScreen_BACKTOMATCH));
        assertTrue(driver.isRunning());
    }
}
