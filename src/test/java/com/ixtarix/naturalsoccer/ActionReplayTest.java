/*
 * Drives a whole match in Robolectric to check the action replay: the test plays about 20 seconds,
 * waits out any goal replay, opens the in-game menu with back and picks the action replay. It then
 * measures replay.position against frame counts, at 60 frames a second, to confirm half-speed
 * play, stick scrubbing, pause and the return to live play. Every step depends on the one before,
 * since each acts on the state the previous one left.
 */
package com.ixtarix.naturalsoccer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.ixtarix.soccer.i18n.T;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The device's back button opens the in-game menu; its action replay plays the recorded match at
 * half speed, the pad's stick scrubs it, PASS pauses it and SHOOT goes back to the match.
 */
@RunWith(RobolectricTestRunner.class)
public class ActionReplayTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void theActionReplayIsPlayedScrubbedPausedAndLeftWithThePad() throws Exception {
        GameDriver driver = GameDriver.startBehindChecks(false);
        GameApp app = driver.app();
        GameContext game = app.game;
        MatchSetup.startMatch(app, folder.newFolder(), new MatchResultListener() {
            @Override
            public void onReady() {
            }

            @Override
            public void onStateChanged(Duel newState, MatchResult score) {
            }
        });
        // Twenty seconds of play, so there is a recording to go back into.
        driver.frames(20 * 60);
        // A goal's own replay (the CPU may score early) is let run out first.
        for (int frame = 0; game.getState() == game.stateStack.goalPhase && frame < 30 * 60; frame++) {
            driver.frames(1);
        }

        // MainActivity's back button.
        app.touchControls.handleBack();
        driver.frames(3);
        assertSame("no in-game menu", game.stateStack.ballPhase, game.getState());
        float matchTime = game.time;

        assertTrue(driver.tap(T.InGameMainMenuScreen_ACTIONREPLAY));
        assertSame(game.stateStack.playPhase, game.getState());
        ReplayPlayback replay = game.sampler;
        float start = replay.position;
        // At most 15 s back, within what was recorded.
        assertTrue(start >= replay.minPosition && start <= replay.maxPosition);
        // Allows 0.1 s beyond the 15 s limit as slack.
        assertTrue("starts at " + start + " of " + matchTime, start >= matchTime - 15.1f);

        // Half speed: one second of frames plays half a second of the recording.
        driver.frames(60);
        assertEquals(start + 0.5f, replay.position, 0.05f);
        // The frame shown must track the play position to within 0.1 s.
        assertEquals(replay.position, replay.frontFrame.timestamp, 0.1f);

        // The stick pushed fully left plays backwards at triple speed.
        OnScreenControls controls = app.touchControls;
        Vector32 origin = controls.getStickOrigin();
        float before = replay.position;
        driver.touch(MotionEvent.ACTION_DOWN, origin.x, origin.y);
        driver.touch(MotionEvent.ACTION_MOVE, origin.x - 2 * controls.getButtonSize(), origin.y);
        // 31 frames, about half a second, at triple speed backwards moves the position back by
        // 1.5.
        driver.frames(31);
        driver.touch(MotionEvent.ACTION_UP, origin.x - 2 * controls.getButtonSize(), origin.y);
        driver.frames(1);
        assertEquals(before - 1.5f, replay.position, 0.1f);

        // PASS pauses: the recording stands still.
        press(driver, controls, PlayerInput.InputAction.PASS);
        assertSame(ReplayPlayback.PlaybackState.PAUSE, replay.playbackState);
        float paused = replay.position;
        driver.frames(30);
        assertEquals(paused, replay.position, 1e-4f);
        // The match clock itself did not move during the replay.
        assertEquals(matchTime, game.time, 1e-4f);

        // SHOOT leaves the replay for the match, which goes on from where it was.
        press(driver, controls, PlayerInput.InputAction.SHOOT);
        assertSame(game.stateStack.ballPhases, game.getState());
        driver.frames(60);
        // The match clock runs again once the replay is left.
        assertTrue(game.time > matchTime);
    }

    /** Taps the pad's button for the action: down, a frame, up, a frame. */
    private static void press(GameDriver driver, OnScreenControls controls, PlayerInput.InputAction action) {
        // getButtonPositions is indexed by the action's ordinal.
        Vector32 button = controls.getButtonPositions()[action.ordinal()];
        driver.touch(MotionEvent.ACTION_DOWN, button.x, button.y);
        driver.frames(1);
        driver.touch(MotionEvent.ACTION_UP, button.x, button.y);
        driver.frames(1);
    }
}
