/*
 * Drives the hosted game through its menus by tapping labelled entries and reading back the drawn
 * screen text, checking the main menu's play, options and exit walks. Every test starts from
 * startAtMainMenu, which requires the main menu title on screen before any tap. Every tap is
 * asserted to succeed, so a missing label fails at that step rather than at a later screen check.
 * The options test also starts a second game to see that a setting stored in the save directory
 * survives a restart.
 */
package com.ixtarix.naturalsoccer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.ixtarix.soccer.i18n.T;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main menu, reached from GameApp.create, and the walks a new user takes from it. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    /**
     * Starts the game, runs two frames, then reads the screen. The assertion message is the whole
     * screen text, so a failure shows what was drawn instead of the main menu.
     */
    private static GameDriver startAtMainMenu() {
        GameDriver driver = GameDriver.startBehindChecks(false);
        driver.frames(2);
        assertTrue(driver.screen(), driver.screen().contains(T.MainMenuScreen_MAINMENU));
        return driver;
    }

    @Test
    public void playShowsThePlayModesAndBackReturnsToTheMainMenu() {
        GameDriver driver = startAtMainMenu();

        assertTrue(driver.tap(T.MainMenuScreen_PLAY));
        String modes = driver.screen();
        assertTrue(modes, modes.contains(T.PlayModeSelectionMenuScreen_PLAY));
        // The friendly-play label may hold a line break. It is searched for with the break
        // replaced by a space, so the check passes only if the screen text shows a space there.
        assertTrue(modes, modes.contains(T.PlayModeSelectionMenuScreen_PLAYFRIENDLY.replace('\n', ' ')));

        assertTrue(driver.tap(T.MenuScreen_BACK));
        assertTrue(driver.screen(), driver.screen().contains(T.MainMenuScreen_MAINMENU));
    }

    @Test
    public void aGameplayOptionChangedWithOkIsStillSetAfterARestart() {
        GameDriver driver = startAtMainMenu();
        GameOptions.CpuLevel before = driver.app().gameConfig.cpuLevel;
        // Picks the CPU level after the current one in declaration order, wrapping round after the
        // last, so other differs from before whenever there are at least two levels. For example,
        // with three levels and before at ordinal 2, (2 + 1) % 3 gives ordinal 0.
        GameOptions.CpuLevel other = GameOptions.CpuLevel.values()[(before.ordinal() + 1) % GameOptions.CpuLevel.values().length];

        assertTrue(driver.tap(T.MainMenuScreen_OPTIONS));
        assertTrue(driver.tap(T.OptionsMenuScreen_GAMEPLAY));
        assertTrue(driver.screen(), driver.screen().contains(T.GameplayOptionsMenuScreen_OPTIONSGAMEPLAYSETTINGS));
        assertTrue(driver.screen(), driver.choose(T.AbstractOptionsMenuScreen_CPULEVEL, T.enumValue(other)));
        assertTrue(driver.tap(T.GameplayOptionsMenuScreen_OK));
        assertTrue(driver.screen(), driver.screen().contains(T.OptionsMenuScreen_OPTIONS));
        assertEquals(other, driver.app().gameConfig.cpuLevel);
        // The choice must reach disk as a file named generalSettings in the save directory, not
        // only the in-memory config, or the restarted game below could not see it.
        assertTrue(new File(driver.app().getSaveDirectory(), "generalSettings").isFile());
        // Back from the options goes up to the main menu, not back into the gameplay settings.
        assertTrue(driver.tap(T.MenuScreen_BACK));
        assertTrue(driver.screen(), driver.screen().contains(T.MainMenuScreen_MAINMENU));

        // A second start builds a fresh app, checked as unequal to the first, so its CPU level can
        // only come from what was saved.
        GameDriver restarted = startAtMainMenu();
        assertNotEquals(driver.app(), restarted.app());
        assertEquals(other, restarted.app().gameConfig.cpuLevel);
    }

    @Test
    public void exitAsksFirstAndNoKeepsTheGameInTheMainMenu() {
        GameDriver driver = startAtMainMenu();

        assertTrue(driver.tap(T.MainMenuScreen_EXIT));
        String question = driver.screen();
        assertTrue(question, question.contains(T.MainMenuScreen_reallyQuitGame));

        assertTrue(driver.tap(T.ConfirmationScreen_NO));
        assertTrue(driver.screen(), driver.screen().contains(T.MainMenuScreen_MAINMENU));
        assertFalse(driver.screen().contains(T.MainMenuScreen_reallyQuitGame));
        // Answering no must leave the game running, not only redraw the menu.
        assertTrue(driver.isRunning());
    }
}
