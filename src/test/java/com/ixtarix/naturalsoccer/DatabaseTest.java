/*
 * Robolectric tests that copy the five shipped database files into a temporary folder, open them
 * with GameDatabase and walk through the result. One test checks every country's leagues: the
 * shared per-league values, an even team count of at least four, and for each team a loadable
 * squad of eleven or more named, numbered players with a goalkeeper first. The other checks that
 * every spot in every zone formation lies strictly inside the bounds that DataFactory gives.
 */
package com.ixtarix.naturalsoccer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The team database the game ships, read by its own readers. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The assets are copied rather than opened in place, so GameDatabase only ever touches the
     * temporary copies. Files.copy fails if any of the five files is missing from
     * src/main/assets/database.
     */
    private GameDatabase open() throws Exception {
        File dir = folder.newFolder("database");
        for (String name : new String[] {"info", "competitions", "teams", "players", "tactics"}) {
            Files.copy(new File("src/main/assets/database", name).toPath(), new File(dir, name).toPath());
        }
        return new GameDatabase(new DataFactory(), new File(dir, "info"), new File(dir, "competitions"),
                new File(dir, "teams"), new File(dir, "players"), new File(dir, "tactics"));
    }

    @Test
    public void everyLeagueTeamHasAFullSquad() throws Exception {
        GameDatabase db = open();
        assertTrue(db.catalog.getCountries().size() >= 3);
        for (Country country : db.catalog.getCountries()) {
            for (CatalogEntry league : db.catalog.getEntriesFor(country)) {
                // Legs, points for a win and for a draw, as LeagueStartFlow reads them.
                assertEquals(2, league.id);
                assertEquals(3, league.level);
                assertEquals(1, league.count);
                assertTrue(league.items.size() >= 4);
                assertEquals(0, league.items.size() % 2);
                for (TeamRecord team : league.items) {
                    assertNotNull(team);
                    assertEquals(country, team.category);
                    // The anonymous subclass supplies the PlayerRecord instances that loadSquad
                    // fills.
                    Squad<PlayerRecord> squad = new Squad<PlayerRecord>() {
                        @Override
                        public PlayerRecord newPlayer() {
                            return new PlayerRecord();
                        }
                    };
                    // The squad is looked up by the team's key, and the name it loads must match
                    // the catalog's name for that team.
                    db.dataLoader.loadSquad(squad, team.key, db.settings);
                    assertEquals(team.name, squad.name);
                    assertTrue(squad.players.size() >= 11);
                    // Body 0 is the goalkeeper.
                    assertEquals(Position.GK, squad.players.get(0).position);
                    for (PlayerRecord p : squad.players) {
                        assertFalse(p.getDisplayName().isEmpty());
                        assertTrue(p.number > 0);
                    }
                }
            }
        }
    }

    @Test
    public void tacticsPlaceEveryOutfieldPlayerOnThePitch() throws Exception {
        DataFactory factory = new DataFactory();
        List<Formation> tactics = open().storage.entries;
        assertFalse(tactics.isEmpty());
        for (Formation f : tactics) {
            // The cast throws ClassCastException if storage holds any Formation that is not a
            // ZoneFormation.
            ZoneFormation formation = (ZoneFormation) f;
            assertFalse(formation.getName().isEmpty());
            for (Vector32[] zone : formation.points) {
                for (Vector32 spot : zone) {
                    // Both bounds are exclusive, so a spot lying exactly on the pitch edge or at
                    // zero fails.
                    assertTrue(spot.x > 0 && spot.x < factory.goalWidth);
                    assertTrue(spot.y > 0 && spot.y < factory.pitchLength);
                }
            }
        }
    }
}
