/*
 * Shows the next opponent's name, table position, kits and strength, and lets the player pick a
 * formation before a league match. setup must be called first with the league screen, the fixture
 * and the opponent. build then fills the widgets, and confirm stores the chosen tactic in the
 * human's substitutes slot and posts the match start. Cancelling returns to the league screen.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.ixtarix.naturalsoccer.OptionsStage.GamepadButton;
import com.ixtarix.naturalsoccer.AudioController.SoundEvent;
import com.ixtarix.soccer.i18n.T;

import java.util.List;

public class PreMatchScreen extends ActorScreen<Object> {

	private Label summaryLabel;
	private Table table;
	private ButtonHintStack homeBadge, awayBadge;
	private SegmentedMeter strengthBar;
	private SelectBox<Formation> tacticSelector;
	/**
	 * Kept across matches so the last pick is preselected; the league screen clears it when the
	 * league is quit.
	 */
	Formation chosenTactic;

	private Duel match;
	private TeamEntry opponent;
	private LeagueMainMenuScreen leagueScreen;

	public PreMatchScreen(MenuContext context) {
		super(context);
		this.tint = Color.DARK_GRAY;
	}

	@Override
	public void build(OptionsStage stage, Object data) {
		// The widgets are created on the first build only; later builds reuse them and only
		// refresh their contents.
		if (this.table == null) {
			this.table = new Table();
			Skin skin = this.context.getSkin();
			this.table.add(new Label(T.PreLeagueMatchScreen_yourOpponent, skin, "default"));
			this.table.row();
			this.summaryLabel = new Label("TEST", skin, "default");
			this.summaryLabel.setColor(1, 1, 0, 1);
			this.table.add(this.summaryLabel);
			this.table.row();

			Table table2 = new Table();
			table2.defaults().space(1f).pad(16, 8, 16, 8);
			this.homeBadge = new ButtonHintStack(skin);
			table2.add(this.homeBadge);
			this.strengthBar = new SegmentedMeter(skin, 10);
			table2.add(this.strengthBar);
			this.awayBadge = new ButtonHintStack(skin);
			table2.add(this.awayBadge);
			this.table.add(table2);
			this.table.row();

			this.table.add(new Label(" ", skin, "default"));
			this.table.row();
			this.table.add(new Label(T.PreLeagueMatchScreen_chooseYourTactics, skin, "default"));
			this.table.row();

			// create selector
			SelectorFactory selectors = new SelectorFactory(this.context.getStage());
			this.table.add(selectors);
			this.tacticSelector = selectors.createSelector(this.createTacticSelector());
			this.actors.add(this.tacticSelector);
		}

		// opponent name and league position
		this.summaryLabel.setText(this.opponent.name + " (" + this.context.league.standings.positionOf(this.opponent) + ")");
		stage.setTitle(T.PreLeagueMatchScreen_NEXTMATCH);
		stage.addMenuItem(this.table);
		stage.setActors(this.actors);
		stage.setButtonAction(GamepadButton.A, this.okAction);
		stage.setButtonAction(GamepadButton.B, this.cancelAction);

		// opponent kits & strength bar
		this.homeBadge.setColors(this.opponent.homeKit);
		// A rank of 75 sets a level of 0.75 on the ten-segment bar.
		this.strengthBar.setLevel(this.opponent.rank / 100f);
		this.awayBadge.setColors(this.opponent.awayKit);

		// +tactic options
		this.tacticSelector.setOptions(this.createTacticSelector());
		if (this.chosenTactic != null) {
			this.tacticSelector.setSelectedItem(this.chosenTactic);
		} else {
			List<Formation> list = this.context.league.formationCatalog().entries;
			// With no remembered tactic, the first catalog formation is preselected; the catalog
			// must not be empty.
			this.tacticSelector.setSelectedItem(list.get(0));
		}
	}

	protected ChoiceOption<Formation> createTacticSelector() {
		final List<Formation> list = this.context.league.formationCatalog().entries;
		return new ChoiceOption<Formation>(T.PreLeagueMatchScreen_tactics, list.toArray(new Formation[list.size()])) {
			@Override
			public String toLabel(Formation option) {
				return option.getName();
			}
		};
	}

	@Override
	protected boolean confirm() {
		this.context.getStage().forwardInput(SoundEvent.MENU_OK, 1);
		this.submitTactic();
		// Returns false and leaves the screen change to submitTactic.
		return false;
	}

	@Override
	protected boolean onCancel() {
		this.context.getStage().forwardInput(SoundEvent.MENU_CANCEL, 1);
		this.context.setScreen(this.leagueScreen);
		return false;
	}

	protected void submitTactic() {
		if (!this.context.league.isFinished()) {
			// If the opponent is the away team, the human plays at home in slot 0, otherwise in
			// slot 1; this matches the home/away order LeagueMainMenuScreen uses when filling
			// substitutes.
			int side = this.opponent == this.match.getAwayTeam() ? 0 : 1;
			// The chained assignment stores the choice in the game options and also in
			// chosenTactic for the next build.
			this.context.app.controllerSetup.substitutes[side] = this.chosenTactic = this.tacticSelector.getSelectedItem();

			// start the match
			this.context.post(new Runnable() {
				@Override
				public void run() {
					PreMatchScreen.this.context.refreshLayout();
					PreMatchScreen.this.context.app.setScreenState(PreMatchScreen.this.match, PreMatchScreen.this.leagueScreen);
				}
			});
		} else {
			// A finished league goes to the end-of-league screen instead of starting a match.
			this.context.setScreen(this.context.screens.matchScreens.endOfLeagueMenuScreen.setPlacing(this.context.league.phase()));
		}
	}

	/**
	 * Returns this, so the caller can pass it directly to setScreen.
	 */
	public MenuScreen setup(LeagueMainMenuScreen leagueScreen, Duel match, TeamEntry opponent) {
		this.leagueScreen = leagueScreen;
		this.match = match;
		this.opponent = opponent;
		return this;
	}

}
