/*
 * Robolectric tests of the full-version purchase, reached through startBehindChecks. One test taps
 * the main menu's purchase entry and checks that the game stays a trial with a fixed match
 * duration. The other sets the paid flag directly and checks that the duration can then be chosen.
 * atMatchSettings is the shared path from the main menu to the match settings screen.
 */
package com.ixtarix.naturalsoccer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixtarix.soccer.i18n.T;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The full-version purchase. No store answers here, so BUY FULL VERSION leaves the game unpaid and
 * the trial's limits in place; the paid state comes only from the test's own call.
 */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {

    /**
     * Every tap is asserted, so a missing menu entry fails here rather than later inside choose.
     */
    private static GameDriver atMatchSettings(GameDriver driver) {
        assertTrue(driver.tap(T.MainMenuScreen_OPTIONS));
        assertTrue(driver.tap(T.OptionsMenuScreen_MATCHSETTINGS));
        return driver;
    }

    @Test
    public void buyFullVersionStaysUnpaidAndSaysWhy() {
        GameDriver driver = GameDriver.startBehindChecks(false);
        driver.frames(2);

        assertTrue(driver.tap(T.MainMenuScreen_BUYFULLVERSION));
        driver.frames(2);

        String menu = driver.screen();
        // The menu label itself carries the reason the purchase did not go through.
        assertTrue(menu, menu.contains("BUY FULL VERSION (STORE NOT AVAILABLE)"));
        assertFalse(driver.app().platform.billing.isFullVersion());
        assertTrue(driver.app().platform.license.isTrial());
        // The trial keeps the match duration fixed.
        atMatchSettings(driver);
        // choose returns false here because the trial will not let the duration be set to two
        // halves of ten minutes.
        assertFalse(driver.screen(), driver.choose(T.AbstractOptionsMenuScreen_MATCHDURATION, "2\u00d710'"));
    }

    @Test
    public void oncePaidTheMatchDurationCanBeChosen() {
        GameDriver driver = GameDriver.startBehindChecks(false);
        driver.frames(2);
        atMatchSettings(driver);

        // The paid flag is switched while the settings screen is already open, and the one frame
        // that follows runs before the duration is tried.
        driver.app().platform.billing.setFullVersion(true);
        driver.frames(1);

        assertFalse(driver.app().platform.license.isTrial());
        assertTrue(driver.screen(), driver.choose(T.AbstractOptionsMenuScreen_MATCHDURATION, "2\u00d710'"));
    }
}
