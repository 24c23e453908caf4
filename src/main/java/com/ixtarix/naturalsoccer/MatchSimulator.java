package com.ixtarix.naturalsoccer;

import java.util.Random;

/**
 * Plays out a match as a random walk of momentum, one step per two minutes of duration.
 */
public class MatchSimulator<T extends Squad> {

	public MatchResult simulate(Duel<T> fixture, int durationMinutes) {
		MatchResult result = new MatchResult(fixture);
		T home = fixture.getHomeTeam();
		T away = fixture.getAwayTeam();
		int totalRank = home.rank + away.rank;
		Random rng = new Random();
		int momentum = 0;
		int homeGoals = 0;
		int awayGoals = 0;
		for (int t = 0; t < durationMinutes / 2; t++) {
			// Each step goes to the home side with chance home.rank out of totalRank;
			// any other draw moves momentum toward the away side.
			if (rng.nextInt(totalRank) < home.rank) {
				// A goal needs ten net steps one way, after which momentum starts again from zero;
				// with 90 minutes there are only 45 steps.
				if (++momentum == 10) {
					homeGoals++;
					momentum = 0;
				}
			} else {
				if (--momentum == -10) {
					awayGoals++;
					momentum = 0;
				}
			}
		}
		result.getGoals().setHome(homeGoals);
		result.getGoals().setAway(awayGoals);
		return result;
	}
}
