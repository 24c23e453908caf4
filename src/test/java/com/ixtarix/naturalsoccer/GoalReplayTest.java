/*
 * A Robolectric test that runs a full match through GameDriver and waits until the replay sampler
 * has recorded past 15 seconds. It then forces a goal in open play and follows the game through
 * the goal phase. It checks that the replay starts inside the recorded range and before the shot,
 * and advances half a second for every sixty frames. Afterwards play must return to the ball
 * phases with the goal still counted and the clock running. Every wait is a frame loop with a cap,
 * so a state that never arrives fails an assertion instead of hanging.
 */
package com.ixtarix.naturalsoccer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** After a goal the match plays back its last seconds at half speed from the replay buffer, then goes on. */
@RunWith(RobolectricTestRunner.class)
public class GoalReplayTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aGoalIsReplayedFromTheRecordedFramesThenPlayResumes() throws Exception {
        GameDriver driver = GameDriver.startBehindChecks(false);
        GameApp app = driver.app();
        GameContext game = app.game;
        // The option as the menus set it (an edition may ship with it off).
        app.gameConfig.autoReplay = GameOptions.AutoReplayOption.ON;
        // The listener does nothing, since the test reads the match state from game directly.
        MatchSetup.startMatch(app, folder.newFolder(), new MatchResultListener() {
            @Override
            public void onReady() {
            }

            @Override
            public void onStateChanged(Duel newState, MatchResult score) {
            }
        });
        // The option set on the app has reached the match config by the time the match has
        // started.
        assertTrue(game.config.autoReplay);
        // Twenty seconds of play fill the replay buffer with drawn frames (longer when an early
        // goal's replay held the recording).
        driver.frames(20 * 60);
        ReplayPlayback replay = game.sampler;
        // Stepping continues while the recording is no longer than 15 s or a replay is playing, up
        // to 60 × 60 = 3600 frames.
        for (int frame = 0; (replay.maxPosition <= 15f || game.getState() == game.stateStack.goalPhase) && frame < 60 * 60; frame++) {
            driver.frames(1);
        }
        assertTrue("recorded up to " + replay.maxPosition, replay.maxPosition > 15f);

        // In open play (a restart would take the ball back), the ball is shot from a metre out
        // into the goal at the end y = 0.
        int frame = 0;
        // This waits up to 1800 frames for throwInState, the ball state the test treats as open
        // play.
        while (game.ballState != game.states.throwInState && frame++ < 30 * 60) {
            driver.frames(1);
        }
        int before = goals(game);
        float shotTime = game.time;
        game.timing.changeBallOwner(null, 0f);
        game.setBallPath(new Vector32(game.config.pitchCenter.x, 1f, 0.5f), new Vector32(0f, -20f, 0f));
        frame = 0;
        // A goal moves the ball to the keeper state, and the shot is given up to 300 frames to get
        // there.
        while (game.ballState != game.states.keeperState && frame++ < 5 * 60) {
            driver.frames(1);
        }
        assertEquals("no goal", before + 1, goals(game));
        // After the celebration the replay starts.
        frame = 0;
        // The celebration is given up to 1200 frames before the goal phase must begin.
        while (game.getState() != game.stateStack.goalPhase && frame++ < 20 * 60) {
            driver.frames(1);
        }
        assertSame("no replay after the goal", game.stateStack.goalPhase, game.getState());

        // The replay starts 8 to 12 s before the end of the recording and runs at half speed.
        float start = replay.position;
        assertTrue(start >= replay.minPosition && start <= replay.maxPosition);
        assertTrue("replay starts at " + start + ", shot at " + shotTime, start < shotTime);
        driver.frames(60);
        // At 60 frames per second, 60 frames are one second of game time, so half speed moves the
        // position by 0.5, give or take 0.05.
        assertEquals(start + 0.5f, replay.position, 0.05f);
        // The frame on show is the one recorded at the current position, to within 0.1 s.
        assertEquals(replay.position, replay.frontFrame.timestamp, 0.1f);

        // When the recording is played out, the match goes on.
        frame = 0;
        // The recording is given up to 1800 frames to play out.
        while (game.getState() == game.stateStack.goalPhase && frame++ < 30 * 60) {
            driver.frames(1);
        }
        assertSame(game.stateStack.ballPhases, game.getState());
        assertTrue(game.isActive());
        // The scoreboard, replayed from the frames, shows the goal again.
        assertEquals(before + 1, goals(game));
        float time = game.time;
        driver.frames(60);
        // The match clock advances again after the replay.
        assertTrue(game.time > time);
        // The clock the replay showed is the live one again.
        assertFalse("the replay broke the match clock", Float.isNaN(game.strategy.halfTime));
    }

    private static int goals(GameContext game) {
        return game.tactics.statsFor(game.players.teams[0]).goals + game.tactics.statsFor(game.players.teams[1]).goals;
    }
}
