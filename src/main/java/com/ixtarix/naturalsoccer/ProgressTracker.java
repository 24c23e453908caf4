/*
 * Contract for recording player progress, naming the achievements that can be unlocked and the
 * statistics that can be tracked, with lifecycle calls to start, pause, resume, save, load and
 * dispose. recordStat and updateStat take the statistic as an int, and recordValue takes any
 * object.
 */
package com.ixtarix.naturalsoccer;

import com.ixtarix.games.ballsports.base.JsonBean;

public interface ProgressTracker {
	@JsonBean
	enum Achievement {
		score_first_goal,
		score_10_goals,
		score_100_goals,
		score_1000_goals,
		score_from_outside_the_box,
		challenge_won,
		win_after_deficit,
		championship_won,
		win_by_3_goals,
		ten_goals_in_a_match,
		win_first_match,
	}

	@JsonBean
	enum Statistic {
		goals_scored,
		matches_won,
		matches_lost,
		consecutive_wins,
		consecutive_losses,
		fouls_committed,
		fouls_suffered,
		yellow_cards,
		second_yellow_cards,
		red_cards,
		most_consecutive_wins,
		most_consecutive_losses,
		goals_per_hour,
	}

	void start();

	boolean isEnabled();

	void reset();

	void save();

	void load();

	void recordEvent(int event);

	void recordStat(int stat, int value);

	void updateStat(int stat, int amount);

	void pause();

	void update();

	void resume();

	void recordValue(Object entry);

	void dispose();

	void init();

	void clear();

	void flush();

	void stop();
}
