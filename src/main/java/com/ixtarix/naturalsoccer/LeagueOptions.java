/*
 * League settings saved as JSON: opponent and goalkeeper difficulty, a nested MatchSettings for
 * duration, pitch and offside, and the table values for legs and points. createFromDefaults copies
 * the match values from GameConfig.DEFAULTS. apply writes all of them into the running game's
 * config on top of the general settings.
 */
package com.ixtarix.naturalsoccer;

import com.ixtarix.games.ballsports.base.JsonBean;
import com.ixtarix.naturalsoccer.GameOptions.CpuLevel;
import com.ixtarix.naturalsoccer.GameOptions.GoalieLevel;
import com.ixtarix.naturalsoccer.GameOptions.MatchDuration;
import com.ixtarix.naturalsoccer.GameOptions.OffsideOption;
import com.ixtarix.naturalsoccer.GameOptions.PitchProfile;

/**
 * The rules of one league, saved with it as JSON: the opponents' strength and the match settings
 * that replace the general ones in league matches, and the legs and points of the table.
 */
@JsonBean
public class LeagueOptions {
	public CpuLevel cpuLevel;
	public GoalieLevel goalieLevel;
	public MatchSettings matchSettings = new MatchSettings();
	/**
	 * 0 after createFromDefaults; League.createSchedule still builds one leg in that case.
	 */
	public int numberOfLegs;
	public int pointsForWin;
	public int pointsForDraw;

	/**
	 * Takes the match values from GameConfig.DEFAULTS; legs and points stay 0 until the league is
	 * created.
	 */
	public static LeagueOptions createFromDefaults() {
		LeagueOptions options = new LeagueOptions();
		options.cpuLevel = GameConfig.DEFAULTS.cpuLevel;
		options.goalieLevel = GameConfig.DEFAULTS.goalieLevel;
		options.matchSettings.duration = GameConfig.DEFAULTS.duration;
		options.matchSettings.pitchProfile = GameConfig.DEFAULTS.pitchProfile;
		options.matchSettings.offside = GameConfig.DEFAULTS.offside;
		return options;
	}

	/**
	 * Runs after GameConfig.apply and overrides what the league decides, the same way.
	 */
	public void apply(GameContext game) {
		// cpuLevel and goalieLevel must be set, as they are after createFromDefaults or loading.
		game.config.cpuLevelFactor = this.cpuLevel.factor;
		game.config.cpuLevelPosition = this.cpuLevel.normalizedPosition();
		game.config.goalieSmoothing = this.goalieLevel.difficulty.smoothing;
		game.config.goalieThreshold = this.goalieLevel.difficulty.threshold;
		// A trial game always gets the 2x5 duration, whatever the league chose; the seconds value
		// is stored in config.playerCount.
		game.config.playerCount = game.trial ? MatchDuration._2X5.getDurationSeconds() : this.matchSettings.duration.getDurationSeconds();
		// The plasticPitch flag overrides the league's pitch profile.
		game.config.surface = game.config.plasticPitch ? PitchSurface.PLASTIC : this.matchSettings.pitchProfile.getSurface();
		// Calling equals on the constant means a null offside value reads as off.
		game.config.offside = OffsideOption.ON.equals(this.matchSettings.offside);
	}

	/**
	 * The match values a league keeps apart from the general settings.
	 */
	@JsonBean
	public static class MatchSettings {
		public MatchDuration duration;
		public PitchProfile pitchProfile;
		public OffsideOption offside;
	}
}
