/*
 * Edits a LeagueOptions object through five selectors for CPU level, goalkeeper level, match
 * duration, pitch and offside. setSettings must be called before build, which loads the current
 * values into the selectors; confirm writes them back and, for a league already running, saves
 * them through the league store. The same screen serves a league being created, where A confirms
 * and B cancels, and a running league, where B confirms.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.ixtarix.naturalsoccer.GameOptions.CpuLevel;
import com.ixtarix.naturalsoccer.GameOptions.GoalieLevel;
import com.ixtarix.naturalsoccer.GameOptions.MatchDuration;
import com.ixtarix.naturalsoccer.GameOptions.OffsideOption;
import com.ixtarix.naturalsoccer.GameOptions.PitchProfile;
import com.ixtarix.naturalsoccer.OptionsStage.GamepadButton;
import com.ixtarix.soccer.i18n.T;

import java.io.IOException;

public class LeagueOptionsScreen extends ActorScreen<Object> {

	/**
	 * The object being edited; it is set by setSettings and written only in confirm.
	 */
	private LeagueOptions settings;

	private Table table = new Table();
	private SelectBox<CpuLevel> cpuLevelSelector;
	private SelectBox<GoalieLevel> goalieLevelSelector;
	private SelectBox<MatchDuration> durationSelector;
	private SelectBox<PitchProfile> pitchSelector;
	private SelectBox<OffsideOption> offsideSelector;

	public LeagueOptionsScreen(MenuContext context) {
		super(context);

		// general options selectors
		SelectorFactory selectors = new SelectorFactory(context.getStage());
		this.table.add(selectors);
		this.cpuLevelSelector = selectors.createSelector(cpuLevel);
		this.actors.add(this.cpuLevelSelector);
		this.goalieLevelSelector = selectors.createSelector(goalieLevel);
		this.actors.add(this.goalieLevelSelector);
		this.durationSelector = selectors.createSelector(matchDuration);
		this.actors.add(this.durationSelector);
		this.pitchSelector = selectors.createSelector(pitchProfile);
		this.actors.add(this.pitchSelector);
		this.offsideSelector = selectors.createSelector(offsideRule);
		this.actors.add(this.offsideSelector);
	}

	public LeagueOptionsScreen setSettings(LeagueOptions settings) {
		this.settings = settings;
		return this;
	}

	@Override
	public void build(OptionsStage stage, Object data) {
		stage.setTitle(T.LeagueOptionsMenuScreen_LEAGUESETTINGS);
		stage.addMenuItem(this.table);
		stage.setActors(this.actors);
		// Comparing settings by identity with the running league's settings tells the two flows
		// apart.
		if (this.isNewLeague()) {
			stage.setButtonAction(GamepadButton.A, this.okAction);
			stage.setButtonAction(GamepadButton.B, this.cancelAction);
		} else {
			stage.setButtonAction(GamepadButton.B, this.okAction);
		}

		this.cpuLevelSelector.setSelectedItem(this.settings.cpuLevel);
		this.goalieLevelSelector.setSelectedItem(this.settings.goalieLevel);
		this.durationSelector.setSelectedItem(this.settings.matchSettings.duration);
		this.pitchSelector.setSelectedItem(this.settings.matchSettings.pitchProfile);
		if (this.offsideSelector != null) {
			this.offsideSelector.setSelectedItem(this.settings.matchSettings.offside);
		}
	}

	@Override
	protected boolean confirm() {
		this.settings.cpuLevel = this.cpuLevelSelector.getSelectedItem();
		this.settings.goalieLevel = this.goalieLevelSelector.getSelectedItem();
		this.settings.matchSettings.duration = this.durationSelector.getSelectedItem();
		this.settings.matchSettings.pitchProfile = this.pitchSelector.getSelectedItem();
		if (this.offsideSelector != null) {
			this.settings.matchSettings.offside = this.offsideSelector.getSelectedItem();
		}

		// update stored league settings
		if (!isNewLeague()) {
			try {
				this.context.league.store.saveSettings();
			} catch (IOException e) {
				Reporter.getInstance().getErrorHandler().onError(e);
			}
		}

		// Returns true in every case, including a failed save.
		return true;
	}

	/**
	 * True when no league is running, or when the edited settings are a different object from the
	 * running league's, such as fresh settings for a league not yet started.
	 */
	private boolean isNewLeague() {
		return (this.context.league == null || settings != this.context.league.settings);
	}

	@Override
	public void update(float dt) {
		// editing match duration only allowed if offline
		boolean isOffline = this.context.app.game.stats.isOffline();
		this.durationSelector.setLocked(!isOffline);
	}

}
