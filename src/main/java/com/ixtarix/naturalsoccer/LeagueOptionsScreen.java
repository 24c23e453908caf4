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

/**
 * Edits the settings object given through setSettings. The values are copied back only on confirm.
 */
public class LeagueOptionsScreen extends ActorScreen<Object> {

	private LeagueOptions settings;

	private Table table = new Table();
	private OptionSelector<CpuLevel> cpuLevelSelector;
	private OptionSelector<GoalieLevel> goalieLevelSelector;
	private OptionSelector<MatchDuration> durationSelector;
	private OptionSelector<PitchProfile> pitchSelector;
	private OptionSelector<OffsideOption> offsideSelector;

	public LeagueOptionsScreen(GameContext3 context) {
		super(context);

		// general options selectors
		SelectorFactory selectors = new SelectorFactory(context.getStage());
		this.table.add(selectors);
		this.cpuLevelSelector = selectors.create(cpuLevels);
		this.actors.add(this.cpuLevelSelector);
		this.goalieLevelSelector = selectors.create(goalieLevels);
		this.actors.add(this.goalieLevelSelector);
		this.durationSelector = selectors.create(durations);
		this.actors.add(this.durationSelector);
		this.pitchSelector = selectors.create(pitchProfiles);
		this.actors.add(this.pitchSelector);
		this.offsideSelector = selectors.create(offsideOptions);
		this.actors.add(this.offsideSelector);
	}

	public LeagueOptionsScreen setSettings(LeagueOptions settings) {
		this.settings = settings;
		return this;
	}

	@Override
	public void updateView(OptionsStage stage, Object data) {
		stage.setTitle(T.LeagueOptionsMenuScreen_LEAGUESETTINGS);
		stage.addMenuItem(this.table);
		stage.setActors(this.actors);
		// A new league shows both confirm and cancel. An existing league only confirms on B.
		if (this.isNewLeague()) {
			stage.setButtonAction(GamepadButton.BUTTON_A, this.confirmItem);
			stage.setButtonAction(GamepadButton.BUTTON_B, this.cancelItem);
		} else {
			stage.setButtonAction(GamepadButton.BUTTON_B, this.confirmItem);
		}

		this.cpuLevelSelector.setSelected(this.settings.cpuLevel);
		this.goalieLevelSelector.setSelected(this.settings.goalieLevel);
		this.durationSelector.setSelected(this.settings.matchSettings.duration);
		this.pitchSelector.setSelected(this.settings.matchSettings.pitchProfile);
		// offsideSelector is always set in the constructor, so this check always passes.
		if (this.offsideSelector != null) {
			this.offsideSelector.setSelected(this.settings.matchSettings.offside);
		}
	}

	@Override
	protected boolean onConfirm() {
		this.settings.cpuLevel = this.cpuLevelSelector.getSelected();
		this.settings.goalieLevel = this.goalieLevelSelector.getSelected();
		this.settings.matchSettings.duration = this.durationSelector.getSelected();
		this.settings.matchSettings.pitchProfile = this.pitchSelector.getSelected();
		if (this.offsideSelector != null) {
			this.settings.matchSettings.offside = this.offsideSelector.getSelected();
		}

		// update stored league settings
		if (!isNewLeague()) {
			try {
				this.context.league.store.flush();
			} catch (IOException e) {
				Reporter.getInstance().getErrorHandler().onError(e);
			}
		}

		return true;
	}

	private boolean isNewLeague() {
		// The settings count as new when there is no league, or when they are not the league's own
		// settings instance.
		return (this.context.league == null || settings != this.context.league.settings);
	}

	@Override
	public void update(float dt) {
		// editing match duration only allowed if offline
		boolean isOffline = this.context.session.game.services.isOffline();
		this.durationSelector.setEnabled(isOffline);
	}

}
