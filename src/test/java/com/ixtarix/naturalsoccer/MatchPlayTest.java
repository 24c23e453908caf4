/*
 * Plays whole computer-against-computer matches through MatchLoop. Each match must reach full
 * time, pass through throwInState at least once and end with a score that MatchResult reports the
 * same way. The loop's onUpdate hook watches every step for throwInState. Up to three matches are
 * played because a goalless one does not break the rules.
 */
package com.ixtarix.naturalsoccer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A whole computer-against-computer match, joined as the headless MatchLoop joins it. */
@RunWith(RobolectricTestRunner.class)
public class MatchPlayTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aMatchIsPlayedFromKickOffToFullTime() throws Exception {
        // The CPU's shots are random (Math.random), so a goalless match is possible: up to three
        // matches are played, each to full time, until one has a goal.
        for (int match = 0; match < 3; match++) {
            if (playOneMatch() > 0) {
                return;
            }
        }
        fail("no goal in three matches");
    }

    /** Plays one whole match to full time and returns its number of goals. */
    private int playOneMatch() throws Exception {
        // A one-element array, because the anonymous onUpdate override can set an element of it
        // but could not assign a captured local boolean.
        final boolean[] kickedOff = new boolean[1];
        // Two halves of twenty minutes, as the settings offer them.
        GameConfig settings = GameConfig.createFromDefaults();
        settings.duration = GameOptions.MatchDuration._2X20;
        // Steps are 1/30 s, and each match copies the database into a fresh temporary folder,
        // since the copy needs an empty target.
        MatchLoop loop = new MatchLoop(1 / 30f, settings, new GameOptions(new DataFactory()), MatchSetup.database(folder.newFolder())) {
            @Override
            public void onUpdate(float timeStep) {
                GameContext game = simulation;
                if (game.ballState == game.states.throwInState) {
                    kickedOff[0] = true;
                }
            }
        };
        GameContext game = loop.simulation;
        loop.resume();
        loop.run();

        // run() has returned, so the match is no longer active. The ball state it leaves behind
        // must be penaltyState with over set.
        assertFalse(game.isActive());
        assertTrue(kickedOff[0]);
        // The match ended at full time: the last period's whistle, with the clock in the second half.
        assertEquals(game.states.penaltyState, game.ballState);
        assertTrue(game.states.penaltyState.over);
        int home = game.tactics.statsFor(game.players.teams[0]).goals;
        int away = game.tactics.statsFor(game.players.teams[1]).goals;

        // GameApp reads the final score back into the match result this way.
        MatchResult result = new MatchResult(new Duel());
        result.getGoals().setHome(home);
        result.getGoals().setAway(away);
        // isHomeWin is checked against home > away, so a draw must count as no home win.
        assertEquals(home > away, result.isHomeWin());
        assertEquals(Integer.valueOf(home), result.getGoals().getHome());
        // The returned total is what the caller tests against zero to decide whether to play
        // another match.
        return home + away;
    }
}
