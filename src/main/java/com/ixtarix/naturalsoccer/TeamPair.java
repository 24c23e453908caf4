/*
 * Holds one mutable value per side, such as goal counts, and returns either one by Side.
 */
package com.ixtarix.naturalsoccer;

public class TeamPair<T> {
	private T home;
	private T away;

	public TeamPair(T home, T away) {
		this.home = home;
		this.away = away;
	}

	public T getHome() {
		return home;
	}

	public T getAway() {
		return away;
	}

	/**
	 * Lets callers such as MatchResult.isWinner compare a side with side.opposite() without
	 * branching.
	 */
	public T valueFor(Side side) {
		switch (side) {
			case HOME:
				return getHome();
			case AWAY:
				return getAway();
			default:
				throw new IllegalArgumentException("Team index must be 0 or 1");
		}
	}

	public void setHome(T home) {
		this.home = home;
	}

	public void setAway(T away) {
		this.away = away;
	}
}
