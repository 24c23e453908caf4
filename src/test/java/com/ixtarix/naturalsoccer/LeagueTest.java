/*
 * Exercises League and SaveManager directly, without screens. start copies the asset database into
 * a temporary folder, loads every squad of a catalog entry and creates a league in a save slot the
 * way the league start step does. The tests then record the user's result, advance matchdays,
 * save, dispose and reload from the slot, comparing standings, phase and settings before and
 * after.
 */
package com.ixtarix.naturalsoccer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A league season kept in a save slot, as LeagueStartFlow, LeagueMainMenuScreen and SaveGameSlotScreen drive it. */
@RunWith(RobolectricTestRunner.class)
public class LeagueTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private GameDatabase database() throws Exception {
        File dir = folder.newFolder("database");
        // The five database files are copied into the temporary folder, so each test opens its own
        // copies.
        for (String name : new String[] {"info", "competitions", "teams", "players", "tactics"}) {
            Files.copy(new File("src/main/assets/database", name).toPath(), new File(dir, name).toPath());
        }
        return new GameDatabase(new DataFactory(), new File(dir, "info"), new File(dir, "competitions"),
                new File(dir, "teams"), new File(dir, "players"), new File(dir, "tactics"));
    }

    /** What LeagueStartFlow's START_LEAGUE step does for the chosen catalog entry and team. */
    private League start(GameDatabase db, SaveManager saves, int slot, CatalogEntry entry, TeamRecord team) throws Exception {
        List<Squad<PlayerRecord>> squads = new ArrayList<>();
        for (TeamRecord record : entry.items) {
            // The anonymous Squad hands out a fresh PlayerRecord for every player the loader
            // reads.
            Squad<PlayerRecord> squad = new Squad<PlayerRecord>() {
                @Override
                public PlayerRecord newPlayer() {
                    return new PlayerRecord();
                }
            };
            squads.add(db.dataLoader.loadSquad(squad, record.key, db.settings));
        }
        LeagueOptions options = LeagueOptions.createFromDefaults();
        // The catalog entry's id, level and count are carried into the league options as they
        // stand.
        options.numberOfLegs = entry.id;
        options.pointsForWin = entry.level;
        options.pointsForDraw = entry.count;
        // The slot is emptied before the league is created in its directory.
        saves.deleteSave(slot);
        // Squad order is shuffled, yet the test below still finds the chosen team first in
        // teams().
        Collections.shuffle(squads);
        League league = League.create(new DataFactory(), db, saves.getSaveDirectory(slot), squads, team.key, options, entry.name);
        // Settings and info are written at once, so the slot shows up in listSaves.
        league.store.saveSettings();
        league.store.saveInfo();
        return league;
    }

    @Test
    public void aSeasonIsPlayedSavedContinuedAndDeleted() throws Exception {
        GameDatabase db = database();
        SaveManager saves = new SaveManager(folder.newFolder("save"));
        Country country = db.catalog.getCountries().iterator().next();
        CatalogEntry entry = db.catalog.getEntriesFor(country).get(0);
        TeamRecord team = entry.items.get(2);

        League league = start(db, saves, 3, entry, team);
        TeamEntry player = league.teams().get(0);
        assertEquals(team.name, player.name);
        assertTrue(player.isPlayer());
        int n = entry.items.size();
        // Two legs of a round robin.
        assertEquals(2 * (n - 1), league.matchdays.size());
        assertEquals(n / 2, league.matchday().getFixtures().size());
        assertEquals(1, league.matchday().getNumber());
        assertNotNull(saves.listSaves().get(3));
        assertEquals(entry.name, saves.listSaves().get(3).name);
        // No user match has been recorded yet, so playerCount is still 0.
        assertEquals(0, saves.listSaves().get(3).playerCount);

        // The user's match, then the simulated others.
        TeamEntry opponent = league.opponentOf(player);
        Fixture mine = null;
        for (Fixture f : league.matchday().getFixtures()) {
            if (f.home == player || f.away == player) {
                mine = f;
            }
        }
        assertSame(opponent, mine.home == player ? mine.away : mine.home);
        boolean home = mine.home == player;
        // Scorelines are home first, so the user wins 3-1 from either side.
        league.recordResult(mine, home ? new Scoreline(3, 1) : new Scoreline(1, 3), true);
        league.advance();
        league.store.saveInfo();

        for (Fixture f : league.matchdays.get(0).getFixtures()) {
            assertTrue(f.isPlayed());
        }
        assertEquals(2, league.matchday().getNumber());
        int played = 0, points = 0;
        for (TeamEntry row : league.standings.rows) {
            played += row.record.played;
            points += row.record.points;
            // After one matchday no team can have more than the 3 points of a win.
            assertTrue(row.record.points <= 3);
        }
        // n/2 fixtures with two teams each give n matches played in all.
        assertEquals(n, played);
        assertEquals(1, player.record.won);
        assertEquals(3, player.record.points);
        // Winning 3-1 gives a goal difference of 2.
        assertEquals(2, player.record.goalDifference());
        assertTrue(league.standings.positionOf(player) <= 3);
        // Saving the info after the user's match counts it for the slot.
        assertEquals(1, saves.listSaves().get(3).playerCount);
        // The phase is kept to compare with the reloaded league.
        int position = league.phase();
        // The league is disposed before the same slot is loaded again.
        league.dispose();

        // Continue from the slot: the same teams, results and table.
        SaveManager.SaveInfo info = saves.listSaves().get(3);
        League again = League.load(new DataFactory(), saves.getSaveDirectory(info.slot), info.name);
        assertEquals(entry.name, again.name);
        assertEquals(2, again.matchday().getNumber());
        TeamEntry me = again.teams().get(0);
        assertEquals(team.name, me.name);
        assertEquals(3, me.record.points);
        assertEquals(position, again.phase());
        assertEquals(entry.level, again.settings.pointsForWin);
        // The match settings are the defaults, since options came from createFromDefaults.
        assertEquals(GameConfig.DEFAULTS.duration, again.settings.matchSettings.duration);
        assertTrue(again.matchdays.get(0).getFixtures().get(0).isPlayed());
        assertFalse(again.matchday().getFixtures().get(0).isPlayed());
        assertFalse(again.formationCatalog().entries.isEmpty());
        // Loading the slot also loads full squads, at least eleven players for the home team.
        assertTrue(again.matchday().getFixtures().get(0).getHomeTeam().players.size() >= 11);
        again.dispose();

        saves.deleteSave(3);
        assertNull(saves.listSaves().get(3));
    }

    @Test
    public void theSeasonEndsAfterTheLastMatchday() throws Exception {
        GameDatabase db = database();
        SaveManager saves = new SaveManager(folder.newFolder("save"));
        CatalogEntry entry = db.catalog.getEntriesFor(db.catalog.getCountries().iterator().next()).get(0);
        League league = start(db, saves, 0, entry, entry.items.get(0));
        // advance alone plays every matchday, the user's fixtures included, until the season is
        // finished.
        while (!league.isFinished()) {
            league.advance();
        }
        // A finished league has no current matchday.
        assertNull(league.matchday());
        // previous starts at Integer.MAX_VALUE so the first row always passes; the rows must then
        // have non-increasing points.
        int previous = Integer.MAX_VALUE;
        for (TeamEntry row : league.standings.rows) {
            assertEquals(league.matchdays.size(), row.record.played);
            assertTrue(row.record.points <= previous);
            previous = row.record.points;
        }
        league.store.saveInfo();
        league.dispose();
        League again = League.load(new DataFactory(), saves.getSaveDirectory(0), entry.name);
        // The finished state and the phase both survive a save and reload.
        assertTrue(again.isFinished());
        assertEquals(league.phase(), again.phase());
        again.dispose();
    }
}
