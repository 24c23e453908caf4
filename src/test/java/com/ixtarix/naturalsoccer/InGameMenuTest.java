/*
 * Walks a friendly match through GameDriver taps and back presses: into the match, out to the
 * pause menu, through the tactics screen and back, back into play, and finally quit with a
 * confirmation to the main menu. Every step asserts on the text dump from screen(), with frames
 * run in between so screen changes take effect before they are read.
 */
package com.ixtarix.naturalsoccer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixtarix.soccer.i18n.T;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The pause menu over a friendly match: its sub-screens return to it, it resumes, and QUIT ends the match. */
@RunWith(RobolectricTestRunner.class)
public class InGameMenuTest {

    @Test
    public void thePauseMenuResumesAndQuitsTheMatch() {
        GameDriver driver = GameDriver.startBehindChecks(false);
        driver.frames(2);
        assertTrue(driver.tap(T.MainMenuScreen_PLAY));
        assertTrue(driver.tap(T.PlayModeSelectionMenuScreen_PLAYFRIENDLY));
        // The two OK taps accept the two screens shown between choosing a friendly and kickoff.
        assertTrue(driver.tap(T.MenuScreen_OK));
        assertTrue(driver.tap(T.MenuScreen_OK));
        // Sixty frames let the match screen come up; its dump starts with "[match]".
        driver.frames(60);
        assertTrue(driver.screen(), driver.screen().startsWith("[match]"));

        // Back during play opens the pause menu, whose dump names PAUSE.
        driver.back();
        driver.frames(2);
        assertTrue(driver.screen(), driver.screen().contains(T.InGameMainMenuScreen_PAUSE));
        // OK on the tactics goes back up to the pause menu.
        assertTrue(driver.tap(T.InGameMainMenuScreen_TACTICS));
        assertTrue(driver.tap(T.MenuScreen_OK));
        assertTrue(driver.screen(), driver.screen().contains(T.InGameMainMenuScreen_PAUSE));

        assertTrue(driver.tap(T.InGameMainMenuScreen_BACKTOMATCH));
        driver.frames(10);
        assertTrue(driver.screen(), driver.screen().startsWith("[match]"));
        // Once resumed, the match dump no longer reports "paused".
        assertFalse(driver.screen(), driver.screen().contains("paused"));

        driver.back();
        driver.frames(2);
        // The pause menu is opened again with back before QUIT can be tapped.
        assertTrue(driver.tap(T.InGameMainMenuScreen_QUITMATCH));
        assertTrue(driver.tap(T.ConfirmationScreen_YES));
        driver.frames(5);
        assertTrue(driver.screen(), driver.screen().contains(T.MainMenuScreen_MAINMENU));
    }
}
