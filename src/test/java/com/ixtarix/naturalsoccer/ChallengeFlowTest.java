/*
 * Robolectric tests that play the first challenge round through the real menus and then end it in
 * one of two ways. One forces a 2 : 0 result and calls endMatch; the other quits from the pause
 * menu. startFirstRound does the shared navigation and returns the PenaltyShootout held by the
 * menu context. That lets each test check kick count, score and finish state on the same object
 * the screens read.
 */
package com.ixtarix.naturalsoccer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixtarix.soccer.i18n.T;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** A challenge round played from the challenge menu, with its score and standings. */
@RunWith(RobolectricTestRunner.class)
public class ChallengeFlowTest {

    @Before
    public void music() {
        // Every MediaPlayer source is given a 1000 ms duration with no preparation delay, so the
        // game's music can load under Robolectric's media shadow.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** From the main menu into the challenge's first round, kicked off; returns the challenge. */
    private static PenaltyShootout startFirstRound(GameDriver driver) {
        driver.frames(2);
        // The menu context is captured before navigating, because the challenge that the
        // navigation creates is read from it afterwards.
        MenuContext context = driver.app().screens.managementScreen.view;
        assertTrue(driver.tap(T.MainMenuScreen_PLAY));
        assertTrue(driver.screen(), driver.tap(T.PlayModeSelectionMenuScreen_PLAYCHALLENGE));
        // Not signed in to Google Play Games: a warning, then the challenge.
        assertTrue(driver.screen(), driver.tap(T.MenuScreen_OK));
        driver.frames(2);
        PenaltyShootout challenge = context.challenge;
        // A fresh challenge has all ten rounds ahead, and NEXTSCORE(0, 1) pairs the current score
        // 0 with the next level 1.
        assertEquals(10, challenge.getRemainingRounds().size());
        assertTrue(driver.screen(), driver.screen().contains(T.ChallengeMainMenuScreen_NEXTSCORE(0, 1)));

        // The pre-match screen names the level's team; OK kicks off.
        assertTrue(driver.tap(T.ChallengeMainMenuScreen_PLAYNEXTMATCH));
        driver.frames(2);
        assertTrue(driver.screen(), driver.screen().contains("Level 1"));
        assertTrue(driver.screen(), driver.tap(T.MenuScreen_OK));
        // Sixty frames let the kickoff run before isActive confirms that a match is in progress.
        driver.frames(60);
        assertTrue(driver.app().game.isActive());
        return challenge;
    }

    @Test
    public void aWonRoundScoresAndShowsInTheStandings() {
        GameDriver driver = GameDriver.startBehindChecks(false);
        PenaltyShootout challenge = startFirstRound(driver);
        GameContext game = driver.app().game;
        // The challenger (home) wins the round 2 : 0.
        game.tactics.statsFor(game.players.teams[0]).goals = 2;
        game.endMatch(false);
        driver.frames(10);

        assertEquals(1, challenge.getKickCount());
        assertFalse(challenge.isFinished());
        // Level 1 won by two: 2 x 1 squared.
        assertEquals(2, challenge.getScore());
        String menu = driver.screen();
        // After the win the menu offers level 2, carrying the score of 2.
        assertTrue(menu, menu.contains(T.ChallengeMainMenuScreen_NEXTSCORE(2, 2)));

        assertTrue(driver.tap(T.ChallengeMainMenuScreen_STANDINGS));
        String standings = driver.screen();
        // The standings list every level, so Level 10 appears although only level 1 has been
        // played.
        assertTrue(standings, standings.contains("2 : 0"));
        assertTrue(standings, standings.contains("Level 10"));
        assertTrue(standings, standings.contains(T.ChallengeStandingsScreen_TOTALSCORE(2)));
    }

    @Test
    public void aRoundQuitFromThePauseMenuAbortsTheChallenge() {
        GameDriver driver = GameDriver.startBehindChecks(false);
        PenaltyShootout challenge = startFirstRound(driver);
        // Back during the round opens the in-game menu, and its quit option then asks for a
        // confirmation.
        driver.back();
        driver.frames(2);
        assertTrue(driver.screen(), driver.tap(T.InGameMainMenuScreen_QUITMATCH));
        assertTrue(driver.screen(), driver.tap(T.ConfirmationScreen_YES));
        driver.frames(10);

        // The quit round has no result: a skipped kick, which ends the challenge undecided.
        assertEquals(1, challenge.getKickCount());
        assertTrue(challenge.isFinished());
        assertFalse(challenge.isDecided());
        assertEquals(0, challenge.getScore());
    }
}
