package com.ixtarix.naturalsoccer;

import static org.junit.Assert.assertFalse;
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

/** The activity's back button, as MainActivity hands it to the game. */
@RunWith(RobolectricTestRunner.class)
public class BackButtonTest {

    /** PLAYADES runs no piracy check, and no licence check without the permission. */
    private static GameDriver startMainActivity() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.applicationInfo.metaData = new Bundle();
        info.applicationInfo.metaData.putString("edition", "PLAYADES");
        GameDriver driver = GameDriver.start(false);
        assertTrue(driver.isRunning());
        driver.frames(2);
        return driver;
    }

    @Test
    public void backInTheMainMenuAsksBeforeQuitting() {
        GameDriver driver = startMainActivity();
        assertTrue(driver.screen(), driver.screen().contains(T.MainMenuScreen_MAINMENU));

        driver.back();
        driver.frames(1);

        assertTrue(driver.screen(), driver.screen().contains(T.MainMenuScreen_reallyQuitGame));
        assertTrue(driver.isRunning());
    }

    @Test
    public void backInASubmenuReturnsToTheMainMenu() {
        GameDriver driver = startMainActivity();
        assertTrue(driver.tap(T.MainMenuScreen_OPTIONS));
        assertTrue(driver.screen(), driver.screen().contains(T.OptionsMenuScreen_OPTIONS));

        driver.back();
        driver.frames(1);

        String screen = driver.screen();
        assertTrue(screen, screen.contains(T.MainMenuScreen_MAINMENU));
        assertFalse(screen, screen.contains(T.OptionsMenuScreen_MATCHSETTINGS));
        assertTrue(driver.isRunning());
    }
}
