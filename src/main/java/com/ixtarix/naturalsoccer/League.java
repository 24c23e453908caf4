/*
 * Builds, saves and runs a league season. create writes the squads and a copy of the formations
 * into a directory, then reopens it; load reopens such a directory and replays the saved results
 * to find the current matchday. Both go through the private constructor, which loads every team
 * from the directory's team file and flags the first as the user's. Both then call createSchedule,
 * which derives the matchdays and fixtures from the entry order. recordResult updates the table,
 * and advance simulates what is left of the current matchday before moving on.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.utils.Json;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A league season kept in one save slot directory: the teams with their squads ("teams",
 * "players"), the formations ("tactics"), the options ("settings"), the played results
 * ("results") and a summary ("info"). The user's team is stored first. The fixtures follow from
 * the team order, so only the results are saved.
 */
public class League {
	public final String name;
	public final LeagueOptions settings;
	public final LeagueStore store;
	public final Standings standings;
	public final List<Matchday> matchdays = new ArrayList<>();
	/** Every fixture, by its index. */
	public final List<Fixture> fixtures = new ArrayList<>();

	/**
	 * Teams in stored order; index 0 is the user's team, and the schedule follows this order.
	 */
	private final List<TeamEntry> entries = new ArrayList<>();
	private final TeamDatabase teamFile;
	private final PlayerFile playerFile;
	private final RosterFile roster;
	/** Index of the matchday to play next; matchdays.size() once the season is over. */
	private int current;

	/**
	 * Loads one TeamEntry per team record; the true argument flags only the first as the user's.
	 */
	private League(DataFactory factory, File directory, LeagueOptions settings, String name) throws IOException {
		this.name = name;
		this.settings = settings;
		this.store = new LeagueStore(new Json(), this, directory);
		this.playerFile = new PlayerFile(new File(directory, "players"));
		this.teamFile = new TeamDatabase(new File(directory, "teams"));
		this.roster = new RosterFile(factory, new File(directory, "tactics"));
		for (int i = 0; i < teamFile.getAllRecords().size(); i++) {
			TeamEntry entry = new TeamEntry(i == 0);
			teamFile.loadSquad(entry, i, playerFile);
			entries.add(entry);
		}
		this.standings = new Standings(entries);
	}

	/**
	 * Writes the squads (the user's team, found by its key, first) and a copy of the database's
	 * formations into the directory and opens them as a new league. The caller saves its settings
	 * and info.
	 */
	public static League create(DataFactory factory, GameDatabase database, File directory, List<Squad<PlayerRecord>> squads,
			int playerKey, LeagueOptions settings, String name) throws IOException {
		// isDirectory is checked first, so an existing directory is accepted even though mkdirs
		// would return false for it.
		if (!directory.isDirectory() && !directory.mkdirs()) {
			throw new IOException("Could not create " + directory);
		}
		// Works on a copy, so the caller's list is not reordered.
		List<Squad<PlayerRecord>> ordered = new ArrayList<>(squads);
		// Iterates the original list while editing the copy, which avoids concurrent modification.
		// Each squad matching playerKey moves to the front in turn, so if several match, the last
		// one ends up first.
		for (Squad<PlayerRecord> squad : squads) {
			if (squad.key == playerKey) {
				ordered.remove(squad);
				ordered.add(0, squad);
			}
		}
		PlayerFile players = new PlayerFile(new File(directory, "players"));
		TeamDatabase teams = new TeamDatabase(new File(directory, "teams"));
		for (int i = 0; i < ordered.size(); i++) {
			Squad<PlayerRecord> squad = ordered.get(i);
			for (PlayerRecord player : squad.players) {
				players.appendPlayer(player);
			}
			// Keys are rewritten to the stored position, so after create they run 0..n-1; this
			// changes the caller's squad objects.
			squad.key = i;
			teams.writeRecord(squad);
			teams.writeSquad(squad);
		}
		// Both files are closed before the constructor reopens them from the same paths.
		players.close();
		teams.close();
		database.storage.copyTo(new File(directory, "tactics"));
		League league = new League(factory, directory, settings, name);
		league.createSchedule();
		return league;
	}

	/**
	 * Opens a league saved by create and replays its saved results.
	 */
	public static League load(DataFactory factory, File directory, String name) throws IOException {
		// The options start empty and are filled from the saved settings before the schedule is
		// built, since numberOfLegs decides its size.
		League league = new League(factory, directory, new LeagueOptions(), name);
		league.store.loadSettings();
		league.createSchedule();
		// applyReports returns the matchday index to resume at.
		league.current = league.store.applyReports();
		return league;
	}

	/**
	 * Round robin by the circle method: team 0 stays, the others rotate. Each further leg repeats
	 * the first with home and away swapped.
	 */
	private void createSchedule() {
		// For n teams, each leg has n - 1 rounds of n / 2 fixtures; for example, 4 teams over 2
		// legs give 12 fixtures. With an odd n, the middle team of the circle sits out each round.
		int n = entries.size();
		List<TeamEntry> circle = new ArrayList<>(entries);
		// At least one leg is built even when numberOfLegs is 0.
		for (int leg = 0; leg < Math.max(1, settings.numberOfLegs); leg++) {
			for (int round = 0; round < n - 1; round++) {
				Matchday matchday = new Matchday(matchdays.size());
				matchdays.add(matchday);
				for (int i = 0; i < n / 2; i++) {
					TeamEntry a = circle.get(i);
					TeamEntry b = circle.get(n - 1 - i);
					// The fixed team alternates home and away from round to round.
					boolean swap = (i == 0 ? round % 2 == 1 : i % 2 == 1) ^ (leg % 2 == 1);
					Fixture fixture = new Fixture(fixtures.size(), swap ? b : a, swap ? a : b);
					fixtures.add(fixture);
					matchday.getFixtures().add(fixture);
				}
				// Moves the last team to position 1 and shifts the rest right, while position 0
				// stays fixed: [A,B,C,D] becomes [A,D,B,C].
				circle.add(1, circle.remove(n - 1));
			}
			// Each leg restarts from the stored order, so every leg repeats the first leg's
			// pairings.
			circle = new ArrayList<>(entries);
		}
	}

	public boolean isFinished() {
		return current >= matchdays.size();
	}

	/**
	 * The matchday to play next, or null once the season is over.
	 */
	public Matchday matchday() {
		return isFinished() ? null : matchdays.get(current);
	}

	/**
	 * The teams the user plays.
	 */
	public List<TeamEntry> teams() {
		// Only the first entry, in a singleton list that cannot be modified.
		return Collections.singletonList(entries.get(0));
	}

	/**
	 * The user's place in the table, from 1.
	 */
	public int phase() {
		// Before any result is recorded, the rows are in stored order, so this returns 1.
		return standings.positionOf(entries.get(0));
	}

	public RosterFile formationCatalog() {
		return roster;
	}

	public int getMatchdaysPerRound() {
		return entries.size() - 1;
	}

	public int getFixturesPerMatchday() {
		return entries.size() / 2;
	}

	/**
	 * The team's opponent on the current matchday, or null when it has none.
	 */
	public TeamEntry opponentOf(TeamEntry team) {
		// Requires a current matchday; after the season ends, matchday() is null.
		for (Fixture fixture : matchday().getFixtures()) {
			if (fixture.home == team) {
				return fixture.away;
			}
			if (fixture.away == team) {
				return fixture.home;
			}
		}
		return null;
	}

	/**
	 * Enters a result into both teams' rows; with save it is also appended to the saved results.
	 */
	public void recordResult(Fixture fixture, Scoreline result, boolean save) {
		// Each fixture must be recorded only once, since the counts are added to, not replaced.
		fixture.result = result;
		count(fixture.home.record, result.home.goals, result.away.goals);
		count(fixture.away.record, result.away.goals, result.home.goals);
		// Re-sorted after every result, so positionOf stays current.
		standings.sort();
		if (save) {
			try {
				store.appendReport(fixture);
			} catch (IOException e) {
				// A failed save is reported rather than thrown, so the result still stands in
				// memory.
				Reporter.getInstance().getErrorHandler().onError(e);
			}
		}
	}

	private void count(TeamEntry.TableRow row, int goalsFor, int goalsAgainst) {
		// For example, a 2-1 result adds to this row 1 played, 2 goals for, 1 against, 1 win and
		// pointsForWin; the other row gets 1 loss and no points.
		row.played++;
		row.goalsFor += goalsFor;
		row.goalsAgainst += goalsAgainst;
		if (goalsFor > goalsAgainst) {
			row.won++;
			row.points += settings.pointsForWin;
		} else if (goalsFor == goalsAgainst) {
			row.drawn++;
			row.points += settings.pointsForDraw;
		} else {
			row.lost++;
		}
	}

	/**
	 * Simulates the current matchday's unplayed fixtures, saves their results and moves on to the
	 * next matchday.
	 */
	public void advance() {
		MatchSimulator<TeamEntry> simulator = new MatchSimulator<>();
		for (Fixture fixture : matchday().getFixtures()) {
			// Fixtures that already have a result are skipped, so a matchday may be partly played
			// before advance runs.
			if (!fixture.isPlayed()) {
				TeamPair<Integer> goals = simulator.simulate(fixture, 90).getGoals();
				recordResult(fixture, new Scoreline(goals.getHome(), goals.getAway()), true);
			}
		}
		// Requires an unfinished season; once current reaches matchdays.size(), matchday() returns
		// null.
		current++;
	}

	/**
	 * Closes the three files the constructor opened; store is not closed here.
	 */
	public void dispose() {
		teamFile.close();
		playerFile.close();
		roster.close();
	}

	/**
	 * The teams in table order: points, then goal difference, then goals scored, then the order
	 * the teams are stored in.
	 */
	public static class Standings {
		public final List<TeamEntry> rows;

		Standings(List<TeamEntry> teams) {
			rows = new ArrayList<>(teams);
		}

		/**
		 * The team's place, from 1.
		 */
		public int positionOf(TeamEntry team) {
			// indexOf gives -1 for a team not in the table, so the result is then 0.
			return rows.indexOf(team) + 1;
		}

		void sort() {
			Collections.sort(rows, new Comparator<TeamEntry>() {
				@Override
				public int compare(TeamEntry a, TeamEntry b) {
					if (a.record.points != b.record.points) {
						// b minus a puts the higher value first.
						return b.record.points - a.record.points;
					}
					if (a.record.goalDifference() != b.record.goalDifference()) {
						return b.record.goalDifference() - a.record.goalDifference();
					}
					if (a.record.goalsFor != b.record.goalsFor) {
						return b.record.goalsFor - a.record.goalsFor;
					}
					// The final tie-break puts the lower key first, ascending unlike the others.
					return a.key - b.key;
				}
			});
		}
	}
}
