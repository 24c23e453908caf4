/*
 * A matchday holding its fixtures in a mutable list that callers fill through getFixtures.
 */
package com.ixtarix.naturalsoccer;

import java.util.ArrayList;
import java.util.List;

/**
 * The fixtures of one league matchday. index counts from 0, getNumber from 1.
 */
public class Matchday {
	public final int index;
	private final List<Fixture> fixtures = new ArrayList<>();

	public Matchday(int index) {
		this.index = index;
	}

	public int getNumber() {
		return index + 1;
	}

	public List<Fixture> getFixtures() {
		// Returns the live list, not a copy, so fixtures are added to and read from it directly.
		return fixtures;
	}
}
