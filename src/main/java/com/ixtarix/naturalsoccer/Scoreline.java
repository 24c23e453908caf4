/*
 * An immutable fixture result: two final Score objects, each holding one final goal count set at
 * construction.
 */
package com.ixtarix.naturalsoccer;

/**
 * The goals both sides scored in one fixture.
 */
public class Scoreline {
	public final Score home;
	public final Score away;

	public Scoreline(int homeGoals, int awayGoals) {
		this.home = new Score(homeGoals);
		this.away = new Score(awayGoals);
	}

	/**
	 * One side's part of a scoreline.
	 */
	public static class Score {
		public final int goals;

		public Score(int goals) {
			this.goals = goals;
		}
	}
}
