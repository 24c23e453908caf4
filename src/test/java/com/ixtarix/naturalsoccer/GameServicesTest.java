/*
 * A Robolectric test that signs in to Google Play Games from the main menu, wins the first
 * challenge round with a single goal, and then reads the leaderboard screen and the achievements
 * activity the game opens. It starts through startBehindChecks and answers the sign-in activity
 * with RESULT_OK. The goal is injected with resolveShot, so the achievement progress comes from
 * the game's own goal handling rather than from setting stats.
 */
package com.ixtarix.naturalsoccer;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixtarix.soccer.i18n.T;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * What the game hands Google Play Games once signed in: achievements during a match and the
 * challenge's score when a round ends, which the leaderboard and the achievements screen then show.
 */
@RunWith(RobolectricTestRunner.class)
public class GameServicesTest {

    @Test
    public void aGoalAndAWonChallengeRoundReachGooglePlayGames() {
        GameDriver driver = GameDriver.startBehindChecks(false);
        driver.frames(2);
        assertTrue(driver.app().platform.services instanceof GooglePlayServices);
        assertTrue(driver.tap(T.MainMenuScreen_SIGNIN));
        // answer replies to the activity that the sign-in tap launched, and RESULT_OK completes
        // the sign-in.
        assertTrue(driver.answer(Activity.RESULT_OK));
        assertTrue(driver.tap(T.MainMenuScreen_PLAY));
        assertTrue(driver.tap(T.PlayModeSelectionMenuScreen_PLAYCHALLENGE));
        assertTrue(driver.tap(T.ChallengeMainMenuScreen_PLAYNEXTMATCH));
        assertTrue(driver.tap("OK"));
        GameContext game = driver.app().game;
        assertTrue(game.isActive());

        // The human side scores once, as the engine scores a goal, then the round is over.
        Team home = game.players.teams[0];
        // The loop keeps the last home body it finds, since any home player will serve as the
        // scorer.
        PlayerBody shooter = null;
        for (PlayerBody p : game.ballFinder.bodies) {
            if (p.team == home) {
                shooter = p;
            }
        }
        // The target has the pitch centre's x and y = 0, the end the home side attacks.
        game.resolveShot(shooter, null, home, new Vector32(game.config.pitchCenter.x, 0, 1), 20f);
        driver.frames(2);
        game.endMatch(false);
        driver.frames(3);
        // LEVEL 2 on the challenge menu shows that the round counted as a win.
        assertTrue(driver.screen(), driver.screen().contains("LEVEL 2"));

        assertTrue(driver.tap(T.ChallengeMainMenuScreen_LEADERBOARDS));
        driver.frames(2);
        String leaderboard = driver.screen();
        // A 1 : 0 win at level 1 scores 1 × 1 squared = 1, which is the score the leaderboard
        // lists for Player.
        assertTrue(leaderboard, leaderboard.contains("SCORE\n  1\n  Player\n  1\n"));

        assertTrue(driver.tap(T.MenuScreen_BACK));
        assertTrue(driver.tap(T.ChallengeMainMenuScreen_QUIT));
        assertTrue(driver.tap(T.ConfirmationScreen_YES));
        assertTrue(driver.tap(T.MainMenuScreen_ACHIEVEMENTS));
        String achievements = driver.screen();
        // The achievements entry opens an activity, and the screen text names that activity's
        // action first.
        assertTrue(achievements, achievements.startsWith("[activity] com.google.android.gms.games.SHOW_ACHIEVEMENTS"));
        // The single goal counts as one step toward each goal-count achievement and unlocks the
        // first-goal and first-win achievements.
        assertTrue(achievements, achievements.contains(
                " steps={ACHIEVEMENT_ID_SCORE_10_GOALS=1, ACHIEVEMENT_ID_SCORE_100_GOALS=1, ACHIEVEMENT_ID_SCORE_1000_GOALS=1}"));
        assertTrue(achievements, achievements.contains(
                " unlocked=[ACHIEVEMENT_ID_SCORE_FIRST_GOAL, ACHIEVEMENT_ID_WIN_FIRST_MATCH]"));
    }
}
