/*
 * Screen shown before a challenge match: it shows the opponent's name and a hint panel colored
 * against the kits, and it lets the player pick a formation. setup must be called before build,
 * because build reads match. The widgets are created on the first build and reused, while the
 * selector's options are rebuilt from the challenge match entries each time. Confirming stores the
 * chosen formation in the controller setup and then hands control to the team-selection round.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import com.ixtarix.naturalsoccer.OptionsStage.GamepadButton;
import com.ixtarix.soccer.i18n.T;

import java.util.List;

public class PreChallengeMatchScreen extends ActorScreen<Object> {
	private Label opponentLabel;
	private Table contentTable;
	Formation selectedTactic;
	private ChallengeTeam match;
	private Duel teamSelection;
	private ButtonHintStack tacticsPanel;
	private PreviousScreen previousScreen;
	private SelectBox<Formation> tacticSelector;
	private Table menuTable = new Table();

	public PreChallengeMatchScreen(MenuContext context) {
		super(context);
		tint = Color.DARK_GRAY;
	}

	@Override
	public void build(OptionsStage stage, Object model) {
		// The widgets are built only on the first call. Later builds just refresh their content.
		if (contentTable == null) {
			contentTable = new Table();
			Skin skin = context.getSkin();
			
			contentTable.add(new Label(T.PreChallengeMatchScreen_yourOpponent, skin, "default"));
			contentTable.row();
			// This text is replaced with the opponent's name on every build.
			opponentLabel = new Label("TEST", skin, "default");
			opponentLabel.setColor(1, 1, 0, 1);
			contentTable.add(opponentLabel);
			contentTable.row();
			
			Table tactics = new Table();
			tactics.defaults().space(1).pad(16, 8, 16, 8);
			tacticsPanel = new ButtonHintStack(skin);
			tactics.add(tacticsPanel);
			contentTable.add(tactics);
			contentTable.row();
			contentTable.add(new Label(" ", skin, "default"));
			contentTable.row();
			contentTable.add(new Label(T.PreChallengeMatchScreen_chooseYourTactics, skin, "default"));
			contentTable.row();
			
			SelectorFactory selectorFactory = new SelectorFactory(context.getStage());
			contentTable.add(selectorFactory);
			
			tacticSelector = selectorFactory.createSelector(createTacticSelector());
			menuTable.add(tacticSelector);
		}

		
		opponentLabel.setText(match.name);
		stage.setTitle(T.PreChallengeMatchScreen_NEXTMATCH);

		stage.addMenuItem(contentTable);
		stage.addMenuItem(menuTable);
		stage.setButtonAction(GamepadButton.A, okAction);
		stage.setButtonAction(GamepadButton.B, cancelAction);

		ChallengeTeam myTeam = context.challenge.getShooter();
		// The panel colors come from picking, between the opponent's home and away kits, the one
		// more contrasting with the player's home kit.
		tacticsPanel.setColors(ColorScheme.pickMoreContrasting(myTeam.homeKit, match.homeKit, match.awayKit));

		tacticSelector.setOptions(createTacticSelector());
		
		// A formation chosen earlier stays selected across shows. Otherwise the first entry of the
		// challenge match is selected.
		if (selectedTactic != null)
			tacticSelector.setSelectedItem(selectedTactic);
		else
			tacticSelector.setSelectedItem(context.challenge.getMatch().entries.get(0));
	}
	
	protected ChoiceOption<Formation> createTacticSelector(){
		List<Formation> formations = context.challenge.getMatch().entries;
		return new ChoiceOption<Formation>("Tactics", formations.toArray(new Formation[formations.size()])) {

			@Override
			public String toLabel(Formation value) {
				return value.getName();
			}
			
		};
	}


	@Override
	protected boolean confirm() {
		context.getStage().forwardInput(AudioController.SoundEvent.MENU_OK, 1);
		confirmTactics();
		return false;
	}

	@Override
	protected boolean onCancel() {
		context.getStage().forwardInput(AudioController.SoundEvent.MENU_CANCEL, 1);
		context.setScreen(previousScreen);
		return false;
	}


	protected void confirmTactics() {
		// tactics
		if (context.challenge.isFinished() == false) {
			// The formation goes to slot 1 when this match is the round's player team, and to slot
			// 0 otherwise. It is also kept as selectedTactic for the next show.
			context.app.controllerSetup.substitutes[match == teamSelection.getPlayerTeam() ? 1 : 0] = selectedTactic = tacticSelector.getSelectedItem();
			// Hiding the menu and changing the screen state are handed to context.post instead of
			// being run inside the confirm handler.
			context.post(new Runnable() {
				@Override
				public void run() {
					context.onHide();
					context.app.setScreenState(teamSelection, previousScreen);
				}
			});
		}
	}

	/**
	 * Returns this screen so the call can be passed straight to a screen change.
	 */
	public MenuScreen setup(PreviousScreen previousScreen, ShootoutRound round, ChallengeTeam match) {
		this.previousScreen = previousScreen;
		this.teamSelection = round;
		this.match = match;
		return this;
	}

}
