/*
 * Runs a match on the hosted GameApp, started by MatchSetup.startMatch, by drawing frames through
 * the driver and feeding touch events to the on-screen controls. In order, it checks that pushing
 * the stick right and then left makes the home player under the pad's control run that way in open
 * play, and that releasing the stick returns it to zero. It then checks that at full time the
 * listener receives the same duel and a result equal to the match's goals. The listener's calls
 * are caught in arrays so that the anonymous class can write them.
 */
package com.ixtarix.naturalsoccer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A match started by GameApp, drawn by MatchScreen frame by frame, steered by touch, to full time. */
@RunWith(RobolectricTestRunner.class)
public class MatchScreenTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aMatchIsPlayedThroughMatchScreenToFullTimeAndReported() throws Exception {
        GameDriver driver = GameDriver.startBehindChecks(false);
        GameApp app = driver.app();
        GameContext game = app.game;
        final boolean[] ready = new boolean[1];
        // Slot 0 takes the reported duel and slot 1 the result. The full-time loop keeps running
        // while slot 0 is still null.
        final Object[] reported = new Object[2];
        Duel<Squad<PlayerRecord>> duel = MatchSetup.startMatch(app, folder.newFolder(), new MatchResultListener() {
            @Override
            public void onReady() {
                ready[0] = true;
            }

            @Override
            public void onStateChanged(Duel newState, MatchResult score) {
                reported[0] = newState;
                reported[1] = score;
            }
        });
        assertTrue(ready[0]);
        assertTrue(game.isActive());

        // Past the kick-off, then the stick of the touch pad is pushed fully to the right.
        driver.frames(300);
        // After 300 frames the match clock must have passed 3 seconds.
        assertTrue(game.time > 3f);
        OnScreenControls controls = app.touchControls;
        Vector32 origin = controls.getStickOrigin();
        driver.touch(MotionEvent.ACTION_DOWN, origin.x, origin.y);
        // Moving two button sizes right of the origin is beyond the stick's full deflection, so
        // its x must read exactly 1.
        driver.touch(MotionEvent.ACTION_MOVE, origin.x + 2 * controls.getButtonSize(), origin.y);
        driver.frames(2);
        VirtualGamepad pad = ControllerManager.getInstance().touchInput;
        assertEquals(1f, pad.stick.x, 1e-4f);
        // In open play the home player under the pad's control runs to the right of the screen, which
        // is +x on the pitch with the camera unturned (set pieces place him by formation instead).
        boolean steered = false;
        // Runs up to 3600 frames. Each frame checks for open play (throwInState) with the player
        // moving faster than 2 along +x and sideways by less than a quarter of that. For example,
        // a velocity of (4, 0.9) passes, while (4, 1.2) does not.
        for (int i = 0; i < 60 * 60 && !steered; i++) {
            driver.frames(1);
            // The controlled player is read each frame from pendingSetPieces[0].player rather than
            // once before the loop.
            PlayerBody controlled = game.players.teams[0].pendingSetPieces[0].player;
            Vector32 velocity = controlled.getEnd();
            steered = game.ballState == game.states.throwInState && velocity.x > 2f && Math.abs(velocity.y) < velocity.x / 4;
        }
        assertTrue("the pad never steered the controlled player right", steered);
        // And to the left when the stick goes left.
        driver.touch(MotionEvent.ACTION_MOVE, origin.x - 2 * controls.getButtonSize(), origin.y);
        steered = false;
        for (int i = 0; i < 60 * 60 && !steered; i++) {
            driver.frames(1);
            PlayerBody controlled = game.players.teams[0].pendingSetPieces[0].player;
            Vector32 velocity = controlled.getEnd();
            steered = game.ballState == game.states.throwInState && velocity.x < -2f && Math.abs(velocity.y) < -velocity.x / 4;
        }
        assertTrue("the pad never steered the controlled player left", steered);
        driver.touch(MotionEvent.ACTION_UP, origin.x - 2 * controls.getButtonSize(), origin.y);
        driver.frames(2);
        // Lifting the finger must bring the stick back to zero within two frames.
        assertEquals(0f, pad.stick.x, 1e-4f);

        // Full time: MatchScreen hands the finished match back to GameApp, which reports it. Unpaid, the
        // trial plays two halves of 5 minutes whatever the chosen length.
        assertTrue(game.trial);
        // Runs up to 72000 frames and ends as soon as onStateChanged fills slot 0.
        for (int i = 0; i < 60 * 60 * 20 && reported[0] == null; i++) {
            driver.frames(1);
        }
        assertSame(duel, reported[0]);
        assertFalse(game.isActive());
        MatchResult result = (MatchResult) reported[1];
        assertEquals(Integer.valueOf(game.tactics.statsFor(game.players.teams[0]).goals), result.getGoals().getHome());
        assertEquals(Integer.valueOf(game.tactics.statsFor(game.players.teams[1]).goals), result.getGoals().getAway());
        // The menus are drawn again afterwards.
        driver.frames(2);
        // Two more frames after the report leave the game inactive.
        assertFalse(game.isActive());
    }
}
