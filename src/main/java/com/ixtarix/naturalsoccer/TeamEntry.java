/*
 * Couples a league squad of PlayerRecord entries with its league-table counts and a flag marking
 * the user's team.
 */
package com.ixtarix.naturalsoccer;

/**
 * A league team: its squad as stored in the league's files plus its row in the table.
 */
public class TeamEntry extends Squad<PlayerRecord> {
	public final TableRow record = new TableRow();
	private final boolean player;

	public TeamEntry(boolean player) {
		this.player = player;
	}

	@Override
	public PlayerRecord newPlayer() {
		// Fixes the squad's element type: each new member is a blank PlayerRecord.
		return new PlayerRecord();
	}

	/**
	 * True for the team the user plays.
	 */
	public boolean isPlayer() {
		return player;
	}

	/**
	 * The team's counts in the league table.
	 */
	public static class TableRow {
		public int played, won, drawn, lost, goalsFor, goalsAgainst, points;

		public int goalDifference() {
			// For example 12 scored and 15 conceded gives -3.
			return goalsFor - goalsAgainst;
		}
	}
}
