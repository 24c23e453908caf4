/*
 * Plays a league through its real screens with GameDriver: an empty slot, a team and settings,
 * matchdays whose user match is cut short with endMatch, leaving and continuing from the saved
 * slot, deleting it, and the trial limit lifted by turning on the full version. Each test empties
 * save slot 0 first and deletes it again at the end. League loading runs on a progress screen's
 * own thread, so waitFor polls frames until the expected text shows instead of running a fixed
 * number of frames.
 */
package com.ixtarix.naturalsoccer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixtarix.soccer.i18n.T;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** A league started, played, left, continued and deleted through its screens. */
@RunWith(RobolectricTestRunner.class)
public class LeagueFlowTest {

    @Before
    public void music() {
        // Every media source is given info of a 1000 ms track with no preparation delay, so the
        // shadow has data for whatever the game's music asks to play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /**
     * The progress screen runs its task on a thread of its own: frames until the menu shows text
     * (titles are shown in capitals).
     */
    private static String waitFor(GameDriver driver, String text) {
        // At most 200 tries of one frame plus 50 ms, about ten seconds; the match ignores case.
        for (int i = 0; i < 200 && !driver.screen().toUpperCase().contains(text.toUpperCase()); i++) {
            driver.frames(1);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // Ten more frames let the screen settle before it is read; if the loop ran out, the
        // assertion below fails with the whole screen.
        driver.frames(10);
        String screen = driver.screen();
        assertTrue(screen, screen.toUpperCase().contains(text.toUpperCase()));
        return screen;
    }

    private static void toLeagueMenu(GameDriver driver) {
        assertTrue(driver.screen(), driver.tap(T.MainMenuScreen_PLAY));
        assertTrue(driver.screen(), driver.tap(T.PlayModeSelectionMenuScreen_PLAYLEAGUE));
    }

    /** From the main menu to the league menu, with save slot 0 emptied. */
    private static MenuContext toNewLeague(GameDriver driver) throws Exception {
        driver.frames(2);
        // The same MenuContext later holds the running league and its saveManager, so tests read
        // both from it.
        MenuContext context = driver.app().screens.managementScreen.view;
        // Emptying slot 0 makes the slot menu offer a new game there.
        context.saveManager.deleteSave(0);
        toLeagueMenu(driver);
        assertTrue(driver.screen(), driver.tap(T.StartOrContinueLeagueScreen_STARTNEWLEAGUE));
        return context;
    }

    /** A new league in slot 0 with the first team and the default settings, at its menu. */
    private static MenuContext startLeague(GameDriver driver) throws Exception {
        MenuContext context = toNewLeague(driver);
        assertTrue(driver.tap(T.SelectLeagueSavegameSlotMenuScreen_STARTNEWGAME));
        // The first OK accepts the team, the second the league settings.
        assertTrue(driver.tap(T.MenuScreen_OK));
        assertTrue(driver.tap(T.MenuScreen_OK));
        waitFor(driver, T.LeagueMainMenuScreen_TABLE);
        return context;
    }

    /** The label of the save slot row holding the Premier Division league. */
    private static String savedSlot(GameDriver driver) {
        String slots = driver.screen();
        for (String line : slots.split("\n")) {
            if (line.contains("Premier Division")) {
                // The selected row carries a "> " marker; it is removed so the label can be tapped
                // as written.
                return line.trim().replaceFirst("^> ", "");
            }
        }
        // The error carries the whole screen when no row names the league.
        throw new AssertionError(slots);
    }

    @Test
    public void aLeagueIsStartedPlayedContinuedAndDeleted() throws Exception {
        GameDriver driver = GameDriver.startBehindChecks(false);
        MenuContext context = toNewLeague(driver);

        // An empty slot starts a league: team, then the league's settings.
        assertTrue(driver.screen(), driver.tap(T.SelectLeagueSavegameSlotMenuScreen_STARTNEWGAME));
        String teams = driver.screen();
        assertTrue(teams, teams.contains("Ashford Rovers"));
        assertTrue(driver.tap(T.MenuScreen_OK));
        assertTrue(driver.screen(), driver.screen().contains(T.LeagueOptionsMenuScreen_LEAGUESETTINGS));
        assertTrue(driver.tap(T.MenuScreen_OK));
        String hub = waitFor(driver, T.LeagueMainMenuScreen_TABLE);
        League league = context.league;
        assertNotNull(league);
        assertEquals("Ashford Rovers", league.teams().get(0).name);
        // The slot is saved as soon as the league is created, before any match.
        assertNotNull(context.saveManager.listSaves().get(0));

        // The user's match: the pre-match screen names the opponent, OK kicks off.
        TeamEntry opponent = league.opponentOf(league.teams().get(0));
        assertTrue(driver.tap(T.LeagueMainMenuScreen_PLAYMATCHDAY));
        driver.frames(2);
        assertTrue(driver.screen(), driver.screen().contains(opponent.name));
        // The chosen tactic goes to the user's side of the match.
        assertTrue(driver.screen(), driver.choose(T.PreLeagueMatchScreen_tactics, "3-5-2"));
        assertTrue(driver.screen(), driver.tap(T.MenuScreen_OK));
        // Starts from the first fixture and ends on the last one that involves the user's team.
        Fixture first = league.matchday().getFixtures().get(0);
        for (Fixture f : league.matchday().getFixtures()) {
            if (f.home.isPlayer() || f.away.isPlayer()) {
                first = f;
            }
        }
        // The tactic goes to substitutes[0] when the user is at home and to substitutes[1] when
        // away.
        assertEquals("3-5-2", driver.app().controllerSetup.substitutes[first.home.isPlayer() ? 0 : 1].getName());
        driver.frames(60);
        assertTrue(driver.app().game.isActive());
        // Stopped early, the match ends with its score as it stands; the other fixtures are simulated.
        driver.app().game.endMatch(false);
        driver.frames(3);
        // The matchday 2 title shows only once the other fixtures have been simulated and the
        // league has moved on.
        hub = waitFor(driver, T.LeagueMainMenuScreen_MATCHDAY(2));
        for (Fixture fixture : league.matchdays.get(0).getFixtures()) {
            assertTrue(fixture.isPlayed());
        }
        assertEquals(1, league.teams().get(0).record.played);

        assertTrue(driver.tap(T.LeagueMainMenuScreen_TABLE));
        String table = driver.screen();
        assertTrue(table, table.contains(opponent.name));
        assertTrue(table, driver.tap(T.MenuScreen_BACK));
        assertTrue(driver.tap(T.LeagueMainMenuScreen_FIXTURES));
        assertTrue(driver.screen(), driver.screen().contains(T.FixturesScreen_FIXTURES));
        assertTrue(driver.screen(), driver.tap(T.MenuScreen_BACK));

        // Leave, then continue the league from its slot.
        assertTrue(driver.screen(), driver.tap(T.LeagueMainMenuScreen_QUIT));
        // Quitting drops the league from the context.
        assertNull(context.league);
        assertTrue(driver.screen(), driver.screen().contains(T.MainMenuScreen_MAINMENU));
        toLeagueMenu(driver);
        assertTrue(driver.tap(T.StartOrContinueLeagueScreen_CONTINUEEXISTINGLEAGUE));
        String slot = savedSlot(driver);
        // The slot row shows the matchday the league was saved on.
        assertTrue(slot, slot.contains(T.SelectLeagueSavegameSlotMenuScreen_matchDay + " 2"));
        assertTrue(slot, driver.tap(slot));
        waitFor(driver, T.LeagueMainMenuScreen_MATCHDAY(2));
        // The reloaded league keeps the one match already played.
        assertEquals(1, context.league.teams().get(0).record.played);
        assertTrue(driver.tap(T.LeagueMainMenuScreen_QUIT));

        // Delete the slot.
        toLeagueMenu(driver);
        assertTrue(driver.tap(T.StartOrContinueLeagueScreen_CONTINUEEXISTINGLEAGUE));
        assertTrue(driver.tap(T.SelectLeagueSavegameSlotMenuScreen_DELETE));
        assertTrue(driver.tap(T.ConfirmationScreen_YES));
        // Deletion empties the slot in the save list as well as on screen.
        assertNull(context.saveManager.listSaves().get(0));
        assertFalse(driver.screen(), driver.screen().contains("Premier Division"));
    }

    @Test
    public void aSaveSlotThatFailsToLoadLeadsBackToTheSlots() throws Exception {
        GameDriver driver = GameDriver.startBehindChecks(false);
        MenuContext context = startLeague(driver);
        assertTrue(driver.tap(T.LeagueMainMenuScreen_QUIT));
        // Removing the slot's tactics file makes the next load fail.
        assertTrue(new File(context.saveManager.getSaveDirectory(0), "tactics").delete());

        toLeagueMenu(driver);
        assertTrue(driver.tap(T.StartOrContinueLeagueScreen_CONTINUEEXISTINGLEAGUE));
        assertTrue(driver.tap(savedSlot(driver)));
        // Back on the slot list, whose rows name the league, rather than on the league menu.
        waitFor(driver, "Premier Division");
        // The failed load leaves no league in the context.
        assertNull(context.league);
        context.saveManager.deleteSave(0);
    }

    /** Plays the next matchday from the league's menu, the user's match stopped early. */
    private static void playMatchday(GameDriver driver, int next) {
        assertTrue(driver.screen(), driver.tap(T.LeagueMainMenuScreen_PLAYMATCHDAY));
        driver.frames(2);
        assertTrue(driver.screen(), driver.tap(T.MenuScreen_OK));
        driver.frames(60);
        driver.app().game.endMatch(false);
        driver.frames(3);
        // next 0 stands for the last matchday, after which the end-of-league screen is awaited
        // instead of a matchday title.
        waitFor(driver, next > 0 ? T.LeagueMainMenuScreen_MATCHDAY(next) : T.EndOfLeagueMenuScreen_LEAGUEOVER);
    }

    @Test
    public void theTrialStopsALeagueAfterFiveMatchdaysAndThePaidGamePlaysItToTheEnd() throws Exception {
        GameDriver driver = GameDriver.startBehindChecks(false);
        MenuContext context = startLeague(driver);
        League league = context.league;
        // Matchdays 2 to 6 are reached, so five matches are played.
        for (int day = 2; day <= 6; day++) {
            playMatchday(driver, day);
        }
        // The sixth matchday is the full version's.
        assertTrue(driver.tap(T.LeagueMainMenuScreen_PLAYMATCHDAY));
        driver.frames(2);
        // The sixth matchday is refused with a FREE-TO-TRY screen, and the count stays at five.
        assertTrue(driver.screen(), driver.screen().contains("FREE-TO-TRY"));
        assertTrue(driver.tap(T.MenuScreen_OK));
        assertEquals(5, league.teams().get(0).record.played);

        // Once the full version is on, the same matchday can be played.
        driver.app().platform.billing.setFullVersion(true);
        int matchdays = league.matchdays.size();
        // With 10 matchdays: five played already, days 7 to 10 add four, and the final call adds
        // one, giving 10 as asserted below.
        for (int day = 7; day <= matchdays; day++) {
            playMatchday(driver, day);
        }
        playMatchday(driver, 0);
        assertEquals(matchdays, league.teams().get(0).record.played);
        context.saveManager.deleteSave(0);
    }
}
