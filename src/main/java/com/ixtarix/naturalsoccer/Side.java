/*
 * Names the two sides of a fixture; opposite swaps them.
 */
package com.ixtarix.naturalsoccer;

public enum Side {
	HOME, AWAY;

	public Side opposite() {
		return this == HOME ? AWAY : HOME;
	}
}
