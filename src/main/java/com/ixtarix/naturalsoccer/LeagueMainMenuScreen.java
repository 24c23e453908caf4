/*
 * Runs the league hub: a play button, buttons for the table, fixtures and options, a status line
 * built from the standings, and a quit action that drops the league. Playing finds the human's
 * fixture on the current match day, fills the shared GameOptions with sides and formations, and
 * hands over to PreMatchScreen.setup with this screen attached. When a match reports back through
 * onStateChanged, the result is recorded, the league is advanced and saved, and control returns
 * here or to the end-of-league screen once the league is finished.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.ixtarix.naturalsoccer.AchievementService.AchievementId;
import com.ixtarix.naturalsoccer.OptionsStage.GamepadButton;
import com.ixtarix.naturalsoccer.AudioController.SoundEvent;
import com.ixtarix.soccer.i18n.T;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;

public class LeagueMainMenuScreen extends MenuScreen implements MatchResultListener {

	private final ClickableTextLabel playButton;
	/**
	 * Holds every menu button, including the play button added by createButton; build registers
	 * its children as the stage's menu items.
	 */
	HexButtonGroup buttons = new HexButtonGroup();

	private Table mainTable;
	private Labelled quitItem;
	/**
	 * Reused buffer for the status line; build clears it first, so no text carries over between
	 * builds.
	 */
	private final com.badlogic.gdx.utils.StringBuilder infoBuilder = new com.badlogic.gdx.utils.StringBuilder();

	public LeagueMainMenuScreen(final MenuContext context) {
		super(context);
		final OptionsStage stage = context.getStage();

		// play button
		this.playButton = this.createButton(T.LeagueMainMenuScreen_PLAYMATCHDAY);
		this.playButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				playClick();

				final League league = context.league;
				if (!league.isFinished()) {
					// demo ends after match day five
					if (context.app.platform.license.isTrial() && league.matchday().index > 4) {
						final String message = Gdx.app.getType().equals(Application.ApplicationType.Desktop)
								? "NATURAL SOCCER IS FREE-TO-TRY\n\nIn the DEMO, you can only play the first five match days.\nPlease purchase the full version from the main menu to continue your league."
								: "NATURAL SOCCER IS FREE-TO-TRY\n\nDuring the trial period, you can only play the first five match days.\nPlease purchase the full version from the main menu to continue your league.";
						MessageScreen messageScreen = context.screens.messageScreen.setMessage(message, LeagueMainMenuScreen.this, null);
						messageScreen.setSecondaryButtonVisible(true);
						context.setScreen(messageScreen);
						return;
					}

					// setup and launch game with league settings
					for (final Fixture fixture : league.matchday().getFixtures()) {
						if (fixture.home.isPlayer() || fixture.away.isPlayer()) {
							GameOptions.TeamSide humanPlayerSide = fixture.home.isPlayer() ? GameOptions.TeamSide.HOME : GameOptions.TeamSide.AWAY;
							// Falls back to the first active controller when the focus has no
							// selected player; that collection must not be empty, since next() on
							// an empty iterator throws.
							PlayerInput humanPlayer = context.getFocus().selectedPlayer;
							if (humanPlayer == null) {
								ControllerManager controllers = ControllerManager.getInstance();
								Collection<PlayerInput> humanPlayers = controllers.getActivePlayers();
								humanPlayer = humanPlayers.iterator().next();
							}

							final GameOptions options = context.app.controllerSetup;
							// The singleton map binds exactly one input to the human side.
							options.setSides(Collections.singletonMap(humanPlayer, humanPlayerSide));
							options.playersByTeam.clear();

							options.playersByTeam.put(context.app.game.players.teams[0], league.formationCatalog().entries);
							options.playersByTeam.put(context.app.game.players.teams[1], league.formationCatalog().entries);

							int size = league.formationCatalog().entries.size();
							// Picks each team's default formation from the hash of its name, so a
							// team always gets the same formation; for example, a hash of -7 with
							// three formations gives 7 % 3 = 1, the second entry. The catalog must
							// not be empty, or the modulo divides by zero. Slot 0 is home and slot
							// 1 is away, and PreMatchScreen.submitTactic later overwrites the
							// human's slot with the chosen tactic.
							options.substitutes[0] = league.formationCatalog().entries.get(Math.abs(fixture.home.name.hashCode()) % size);
							options.substitutes[1] = league.formationCatalog().entries.get(Math.abs(fixture.away.name.hashCode()) % size);

							// show the pre-match screen for this fixture
							context.setScreen(context.screens.matchScreens.preMatchScreen.setup(LeagueMainMenuScreen.this, fixture, fixture.home.isPlayer() ? fixture.away : fixture.home), null);
							break;
						}
					}
				} else {
					// A finished league skips match setup and goes to the end-of-league screen,
					// with the placing for the current phase.
					context.setScreen(context.screens.matchScreens.endOfLeagueMenuScreen.setPlacing(league.phase()));
				}
			}
		});

		// add stock secondary league options buttons
		final String[] menuLabels = {
				T.LeagueMainMenuScreen_TABLE,
				T.LeagueMainMenuScreen_FIXTURES,
				T.LeagueMainMenuScreen_OPTIONS,
		};

		int buttonIndex = 0;
		for (String label : menuLabels) {
			final ClickableTextLabel button = new ClickableTextLabel(label, stage.getSkin());
			buttons.addActor(button);
			actors.add(button);
			// A final copy of the loop counter, because the anonymous listener can only capture
			// final locals; each button keeps its own index 0, 1 or 2, following the order of
			// menuLabels.
			final int buttonIndex_ = buttonIndex;
			button.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					playClick();
					switch (buttonIndex_) {
					case 0:
						context.setScreen(context.screens.matchScreens.leagueTableScreen, null);
						break;
					case 1:
						context.setScreen(context.screens.matchScreens.fixturesScreen, null);
						break;
					case 2: // league options
						context.setScreen(context.screens.matchScreens.leagueOptionsScreen.setSettings(context.league.settings), null);
						break;
					case 3: // squad options
						Squad squad = (Squad) context.league.teams().iterator().next();
						context.setScreen(context.screens.matchScreens.seasonScreen.setSquad(squad), null);
						break;
					}
				}
			});

			buttonIndex++;
		}

		// prepare main table
		this.mainTable = new Table(stage.getSkin());
		this.mainTable.setFillParent(true);
		this.mainTable.add(buttons).expand().fill();

		// prepare quit option
		this.quitItem = new Labelled() {
			@Override
			public String getLabel() {
				return T.LeagueMainMenuScreen_QUIT;
			}

			@Override
			public void refresh() {
				context.getStage().forwardInput(SoundEvent.MENU_BACK, 1);
				// The league is disposed first and the reference cleared afterwards, so
				// context.league is null by the time the main menu shows.
				context.league.dispose();
				context.league = null;

				context.screens.matchScreens.preMatchScreen.chosenTactic = null;	// forget the tactic chosen in this league
				context.showMainMenu();
			}
		};
	}

	/**
	 * Creates a button with the given label for the league menu.
	 */
	private ClickableTextLabel createButton(String text) {
		final ClickableTextLabel button = new ClickableTextLabel(text, this.context.getSkin());
		this.buttons.addActor(button);
		return button;
	}

	@Override
	public void build(OptionsStage stage, Object data) {
		final League league = this.context.league;
		// The first entry of league.teams() is treated as the human's team for the position and
		// opponent lookups.
		final TeamEntry player = (TeamEntry) league.teams().get(0);

		// heading and title
		String headingText = league.name == null ? T.LeagueMainMenuScreen_LEAGUE : league.name;
		headingText += " » " + (league.isFinished() ? T.LeagueMainMenuScreen_FINISHED : T.LeagueMainMenuScreen_MATCHDAY(league.matchday().getNumber()));
		stage.setTitle(headingText);
		stage.setButtonAction(GamepadButton.B, this.backAction);

		// main menu items
		stage.addMenuItem(this.mainTable);
		// Each button child becomes a navigable menu item in the order it was added: play, then
		// table, fixtures and options.
		stage.addMenuItems(this.buttons.getChildren().items);
		// In single-touch mode, A gets no select action.
		if (!this.isSingleTouch()) {
			stage.setButtonAction(GamepadButton.A, this.selectAction);
		}
		stage.setButtonAction(GamepadButton.B, this.quitItem);

		// status info label
		this.infoBuilder.setLength(0);
		final int position = league.standings.positionOf(player);
		if (!league.isFinished()) {
			TeamEntry opponent = league.opponentOf(player);

			// Index 0 means no match has been played yet, so the position is left out and only the
			// first opponent is named.
			if (league.matchday().index == 0) {
				this.infoBuilder.append(T.LeagueMainMenuScreen_welcomeToTheLeagueYourFirstOpponent);
				this.infoBuilder.append(" " + opponent.name);
			} else {
				this.infoBuilder.append(T.LeagueMainMenuScreen_yourCurrentLeaguePosition);
				this.infoBuilder.append(" " + position);
				this.infoBuilder.append(" • ");
				this.infoBuilder.append(T.LeagueMainMenuScreen_nextOpponent);
				this.infoBuilder.append(" " + opponent.name);
				this.infoBuilder.append(" (");
				// The opponent's own table position follows in parentheses, for example "... •
				// next opponent Rovers (4)".
				this.infoBuilder.append(league.standings.positionOf(opponent));
				this.infoBuilder.append(")");
			}
		} else {
			// Places 1 to 3 each get their own message; any other place, such as 7, gets the
			// generic text followed by " 7".
			switch (position) {
				case 1:
					this.infoBuilder.append(T.LeagueMainMenuScreen_CONGRATULATIONSYOUWONTHECHAMPION);
					break;
				case 2:
					this.infoBuilder.append(T.LeagueMainMenuScreen_wellDoneYouFinished2ndNowGoForGold);
					break;
				case 3:
					this.infoBuilder.append(T.LeagueMainMenuScreen_niceJobYouFinished3rdBetterLuckNext);
					break;
				default:
					this.infoBuilder.append(T.LeagueMainMenuScreen_youFinishedOnPosition);
					this.infoBuilder.append(" " + position);
					break;
			}
		}
		this.helpText = this.infoBuilder.toString();
	}

	/**
	 * Records the result of a finished league match, if any, and shows the next league screen.
	 */
	@Override
	public void onStateChanged(Duel duel, MatchResult result) {
		final League league = this.context.league;

		// evaluate and apply the match result
		if (result != null) {
			// set match result, then save league progress
			Fixture fixture = (Fixture) duel;
			// The duel passed in must be a Fixture or the cast throws; the result is stored as
			// home and away goals.
			league.recordResult(fixture, new Scoreline(result.getGoals().getHome(), result.getGoals().getAway()), true);

			// report achievements
			final boolean isHomeTeam = league.teams().contains(fixture.home);
			final GameServices services = this.context.app.game.stats;
			final Side playerSide = isHomeTeam ? Side.HOME : Side.AWAY;
			final int goalsFor = result.getGoals().valueFor(playerSide), goalsAgainst = result.getGoals().valueFor(playerSide.opposite());
			// Each of three outcomes feeds the achievement listener differently: a win passes
			// goals for, then goals against; a loss passes them in reverse order; a draw passes a
			// single count. For example, a 1-3 loss calls updateStat(3, 1).
			if (result.isWinner(playerSide)) {
				services.getAchievements().unlock(AchievementId.WIN_FIRST_MATCH);
				services.getAchievementListener().recordStat(goalsFor, goalsAgainst);
			} else if (goalsFor != goalsAgainst) {
				services.getAchievementListener().updateStat(goalsAgainst, goalsFor);
			} else {
				services.getAchievementListener().recordEvent(goalsFor);
			}

			// The league advances only after the result is recorded, and it is saved only after
			// advancing, so the saved state already points to the next match day.
			league.advance();

			// save the league progress
			try {
				league.store.saveInfo();
			} catch (IOException e) {
				Reporter.getInstance().getErrorHandler().onError(e);
			}
		}

		// record achievements report
		if (league.isFinished() && league.phase()==1) {
			context.app.game.stats.getAchievementListener().update();
		}

		// prepare screen for next round of the league
		this.context.refreshLayout();
		this.context.setScreen(league.isFinished() ? this.context.screens.matchScreens.endOfLeagueMenuScreen.setPlacing(league.phase()) : this);
	}

	@Override
	public void onReady() {
		// apply the league settings to the game
		this.context.league.settings.apply(this.context.app.game);
	}
}
