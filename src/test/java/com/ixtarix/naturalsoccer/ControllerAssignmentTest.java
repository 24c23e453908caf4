/*
 * A Robolectric test that connects two gamepads, opens a friendly match and drives the controller
 * assignment screen with stick moves and a button press. It ends on the free version's notice
 * instead of a match, since two human sides exceed the free version's limit.
 */
package com.ixtarix.naturalsoccer;

import static org.junit.Assert.assertTrue;

import com.ixtarix.soccer.i18n.T;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Two gamepads plugged in on a phone: a friendly asks which side each plays. */
@RunWith(RobolectricTestRunner.class)
public class ControllerAssignmentTest {

    @Test
    public void twoPadsOnOppositeSidesMeetTheFreeVersionsOneHumanLimit() {
        GameDriver driver = GameDriver.startBehindChecks(false);
        driver.frames(2);
        // The two pads added here are addressed as 1 and 2 in the move and press calls below.
        driver.connect();
        driver.connect();
        assertTrue(driver.tap(T.MainMenuScreen_PLAY));
        assertTrue(driver.tap(T.PlayModeSelectionMenuScreen_PLAYFRIENDLY));
        assertTrue(driver.screen(), driver.screen().contains(T.ControllerAssignmentScreen_CONTROLLERASSIGNMENT));

        // Pad 1 goes home, pad 2 away; A on pad 1 goes on.
        assertTrue(driver.move(1, false, -1, 0, 30));
        assertTrue(driver.move(2, false, 1, 0, 30));
        assertTrue(driver.press(1, "BUTTON_A", 5));
        // The notice stays until it is answered: the release of that A is no press of its OK.
        driver.frames(10);
        // The frames run above must not dismiss the notice, so it has to still be on screen here.
        assertTrue(driver.screen(), driver.screen().contains("NATURAL SOCCER IS FREE-TO-TRY"));
    }
}
