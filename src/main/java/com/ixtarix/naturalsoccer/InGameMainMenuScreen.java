/*
 * Pause menu shown during a match. The constructor builds five buttons in a hex group: action
 * replay, tactics, match statistics, options and quit. Each button gets a click handler that
 * either resumes play in a given game state or opens another screen. Gamepad B resumes the match
 * through resumeButton. Each build sets the title and button actions and adds the group's buttons
 * as menu items.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import com.ixtarix.naturalsoccer.OptionsStage.GamepadButton;
import com.ixtarix.soccer.i18n.T;

import java.util.Arrays;

public class InGameMainMenuScreen extends MenuScreen {
	HexButtonGroup buttonGroup = new HexButtonGroup();
	private ClickableTextLabel quitButton;
	private Table rootTable;
	private Labelled resumeButton;
	
	public InGameMainMenuScreen(final MenuContext context) {
		super(context);
		addMenuButton(T.InGameMainMenuScreen_ACTIONREPLAY, this).addListener(new ClickListener(){
			@Override
			public void clicked (InputEvent event, float x, float y) {
				playClick();
				// Input goes back to the touch controls and the cursor is captured before the game
				// state changes, so the replay gets match input rather than menu input.
				Gdx.input.setInputProcessor(context.app.touchControls);
				Gdx.input.setCursorCatched(true);
				context.app.game.setState(context.app.game.stateStack.playPhase);
			}
		});
		addMenuButton(T.InGameMainMenuScreen_TACTICS, this).addListener(new ClickListener(){
			@Override
			public void clicked (InputEvent event, float x, float y) {
				playClick();
				Team home = context.app.game.players.teams[0];
				Team away = context.app.game.players.teams[1];
				Team selectedTeam = null;
				// When exactly one team has a set piece, that team is chosen. When both or neither
				// have one, the team follows the side of the focused selected player: side 1 means
				// the away team, and anything else means home.
				if (home.hasSetPiece()) {
					if (!away.hasSetPiece()) {
						selectedTeam = home;
					}
				} else {
					if (away.hasSetPiece()) {
						selectedTeam = away;
					}
				}
				if (selectedTeam == null) {
					selectedTeam = Arrays.asList(context.app.controllerSetup.getPlayersBySide(1)).contains(context.getFocus().selectedPlayer) ? away : home;
				}
				context.setScreen(context.screens.optionsScreens.tacticsSelectionScreen.setSelectionContext(selectedTeam));
			}
		});
		addMenuButton(T.InGameMainMenuScreen_MATCHSTATISTICS, this).addListener(new ClickListener(){
			@Override
			public void clicked (InputEvent event, float x, float y) {
				playClick();
				context.setScreen(context.screens.optionsScreens.matchStatisticsScreen);
			}
		});
		addMenuButton(T.InGameMainMenuScreen_OPTIONS, this).addListener(new ClickListener(){
			@Override
			public void clicked (InputEvent event, float x, float y) {
				playClick();
				context.setScreen(context.screens.optionsScreens.inGameOptionsMenuScreen);
			}
		});
		
		quitButton = addMenuButton(T.InGameMainMenuScreen_QUITMATCH, this);
		quitButton.addListener(new ClickListener(){
			@Override
			public void clicked (InputEvent event, float x, float y) {
				playClick();
				String message = T.InGameMainMenuScreen_reallyQuitMatch;
				// The configured warning is added after a blank line below the confirmation
				// question.
				if (context.app.game.config.warningMessage != null)
					message += "\n\n" + context.app.game.config.warningMessage;
				context.setScreen(context.screens.confirmScreen.configure(
					message, 
					new Runnable() {
						@Override
						public void run() {
							// confirmed
							context.app.game.endMatch(true);
							// After the match ends, the opponent state of the menu phase is
							// cleared and play is set back in motion.
							context.app.game.stateStack.menuPhase.opponentState = null;
							context.app.game.setInPlay(true);
						}
					}, 
					new Runnable() {

						@Override
						public void run() {
							// cancelled
							context.setScreen(context.screens.optionsScreens.inGameMainMenu);
						}
						
					}
				), null);
			}
		});

		rootTable = new Table(context.getSkin());
		rootTable.setFillParent(true);
		rootTable.add(buttonGroup).expand().fill();

		resumeButton = new Labelled() {
			@Override
			public String getLabel() {
				return T.InGameMainMenuScreen_BACKTOMATCH;
			}
		
			/**
			 * resumes the match and closes this menu
			 */
			@Override
			public void refresh() {
				context.getStage().forwardInput(AudioController.SoundEvent.MENU_OK, 1);
				Gdx.input.setInputProcessor(context.app.touchControls);
				Gdx.input.setCursorCatched(true);	
				context.app.game.setState(context.app.game.stateStack.ballPhases);		
				
				// reset the keyboard's START action
				if (ControllerManager.getInstance().hasKeyboard())
					ControllerManager.getInstance().keyboardInput.resetAction(PlayerInput.InputAction.START);
			}
		};
	}

	/**
	 * menu is used only for its context's skin. Each button is added to buttonGroup in the order
	 * it is created.
	 */
	private ClickableTextLabel addMenuButton(String caption, InGameMainMenuScreen menu) {
		ClickableTextLabel result = new ClickableTextLabel(caption, menu.context.getSkin());
		buttonGroup.addActor(result);
		return result;
	}
	
	@Override
	public void build(OptionsStage stage, Object model) {
		stage.setTitle(T.InGameMainMenuScreen_PAUSE);
		stage.addMenuItem(rootTable);
		// Single-touch devices get no select action.
		if (!isSingleTouch() )
			stage.setButtonAction(GamepadButton.A, selectAction);
		stage.setButtonAction(GamepadButton.B, resumeButton);
		// Each button is also registered as its own menu item.
		stage.addMenuItems(buttonGroup.getChildren().items);
	}
}
