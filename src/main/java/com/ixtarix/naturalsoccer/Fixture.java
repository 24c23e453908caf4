/*
 * A concrete Duel over two TeamEntry sides that are fixed at construction, with a mutable result.
 * isPlayed only tests result for null, so assigning a Scoreline is what marks the match played.
 * League.recordResult sets the result and League.advance reads isPlayed.
 */
package com.ixtarix.naturalsoccer;

/**
 * One league match. index is its place among all fixtures of the league, which is how the saved
 * results name it; result stays null until the match is played.
 */
public class Fixture extends Duel<TeamEntry> {
	public final int index;
	public final TeamEntry home;
	public final TeamEntry away;
	public Scoreline result;

	public Fixture(int index, TeamEntry home, TeamEntry away) {
		this.index = index;
		this.home = home;
		this.away = away;
	}

	public boolean isPlayed() {
		return result != null;
	}

	@Override
	public TeamEntry getHomeTeam() {
		return home;
	}

	@Override
	public TeamEntry getAwayTeam() {
		return away;
	}
}
