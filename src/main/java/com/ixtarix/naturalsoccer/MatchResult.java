/*
 * Holds the outcome of one fixture: goal and shot counts per side, both starting at zero, plus
 * helpers that compare the two goal counts.
 */
package com.ixtarix.naturalsoccer;

import java.util.ArrayList;
import java.util.List;

public class MatchResult {
	private final List<Object> events = new ArrayList<Object>(11 * 3);

	TeamPair<Integer> goals = new TeamPair<Integer>(0, 0);
	TeamPair<Integer> shots = new TeamPair<Integer>(0, 0);
	MatchListener2 listener = new MatchListener2() {
	};
	private Duel fixture;

	public MatchResult(Duel fixture) {
		this.fixture = fixture;
	}

	public TeamPair<Integer> getGoals() {
		return goals;
	}

	public boolean isHomeWin() {
		return goals.getHome() > goals.getAway();
	}

	/**
	 * False for a draw as well as a loss: at 2-2 neither side is a winner.
	 */
	public boolean isWinner(Side side) {
		return goals.valueFor(side) > goals.valueFor(side.opposite());
	}
}
