/*
 * Starts the game through GameDriver with its TV flag set to true. The first test checks that the
 * menus and the game run, that there are no touch controls, and the TV values in
 * GameConfig.DEFAULTS. The second test sets GameDriver's static gamepads count to 1 only for the
 * start through startBehindChecks, and expects the main menu straight away.
 */
package com.ixtarix.naturalsoccer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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

/** TvMainActivity: the same game, set up for a TV and its remote or gamepad. */
@RunWith(RobolectricTestRunner.class)
public class TvStartTest {

    @Test
    public void theTvBuildStartsSetUpForATv() {
        // PLAYADES runs no piracy check; its licence check refuses with a dialog that waits for EXIT,
        // and the game runs beneath it.
        Application app = RuntimeEnvironment.getApplication();
        // Set before GameDriver.start, so the start runs as the PLAYADES edition.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.applicationInfo.metaData = new Bundle();
        info.applicationInfo.metaData.putString("edition", "PLAYADES");

        GameDriver driver = GameDriver.start(true);
        driver.frames(2);
        // The menus run (without a gamepad they first ask for one).
        assertTrue(driver.screen(), driver.menuStage() != null);

        assertTrue(driver.isRunning());
        // Touch counts as absent on a TV, even on a touch screen, and half the overscan is made up.
        assertNull(driver.app().touchControls);
        assertEquals(GameOptions.OverscanCompensation._50, GameConfig.DEFAULTS.overscanCompensation);
        assertEquals(GameOptions.CameraHeight._70, GameConfig.DEFAULTS.cameraHeight);
    }

    @Test
    public void aTvSwitchedOnWithItsGamepadStartsAtTheMainMenu() {
        GameDriver.gamepads = 1;
        GameDriver driver;
        try {
            driver = GameDriver.startBehindChecks(true);
        } finally {
            // Reset in finally so that the static count of 1 does not leak into other tests, even
            // if the start throws.
            GameDriver.gamepads = 0;
        }
        driver.frames(2);
        // Without the pad a TV shows only the notice that asks for one.
        assertTrue(driver.screen(), driver.screen().contains(T.MainMenuScreen_MAINMENU));
    }
}
