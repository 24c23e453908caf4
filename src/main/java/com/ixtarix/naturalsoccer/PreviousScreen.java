/*
 * Runs the penalty challenge menu. On first build it parses the challenge teams and the tactics
 * from internal database files into a PenaltyShootout stored in the context, which every menu
 * action then shares. Play next sets up the game options for the next round and opens the
 * pre-match screen with this object as listener. onReady configures the game, and onStateChanged
 * records each result, reports achievements and the score, and then returns here or shows the
 * final message. The quit item clears the shared challenge, so the next build loads it afresh.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.StringBuilder;
import com.ixtarix.soccer.i18n.T;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Challenge main menu. It loads the penalty challenge on first use, offers play-next, standings,
 * leaderboard and info buttons, and receives match results through MatchResultListener.
 */
public class PreviousScreen extends MenuScreen implements MatchResultListener {

	/**
	 * The root table, created anew on each build. It holds the hex button group and is handed to
	 * the stage as scroll content.
	 */
	private Table table;
	private ClickableTextLabel playNextButton;
	private ClickableTextLabel standingsButton;
	private ClickableTextLabel leaderboardButton;

	HexButtonGroup buttonGroup = new HexButtonGroup();
	private StringBuilder textBuilder = new StringBuilder();

	/**
	 * Adds a button only to the hex group and not to the actors list. The play-next button is
	 * created this way, while the loop in build also adds its buttons to actors.
	 */
	private ClickableTextLabel addButton(String label) {
		ClickableTextLabel button = new ClickableTextLabel(label, context.getSkin());
		this.buttonGroup.addActor(button);
		return button;
	}

	public PreviousScreen(MenuContext context) {
		super(context);
	}


	@Override
	public void build(OptionsStage menu, Object result)
	{
		PenaltyShootout challenge;
		boolean canPlay = true;

		// The challenge loads lazily and is kept in the context across rebuilds. An IOException is
		// rethrown unchecked, so a missing or unreadable file stops the build.
		if (context.challenge == null)
		{
			try
			{
				context.challenge = loadChallenge();
			} catch (IOException e)
			{
				throw new RuntimeException(e);
			}
		}

		challenge = context.challenge;

		// Both collections are cleared so that repeated builds don't stack duplicate buttons.
		buttonGroup.clear();
		actors.clear();

		OptionsStage stage = context.getStage();
		boolean offline = context.app.platform.services.isOffline();
		playNextButton = addButton(T.ChallengeMainMenuScreen_PLAYNEXTMATCH);
		playNextButton.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y)
			{
				PenaltyShootout challenge = context.challenge;
				// Clicks do nothing once the challenge is finished. The button is also shown
				// inactive in that case, further below.
				if (!challenge.isFinished())
				{
					playClick();
					// Trial licences stop at three kicks: with three kicks recorded, the fourth
					// match shows the purchase message. The text differs on desktop, and that
					// message returns to this screen.
					if (context.app.platform.license.isTrial() && challenge.getKickCount() >= 3)
					{
						MessageScreen trialMessage = context.screens.messageScreen.setMessage(
								Gdx.app.getType().equals(Application.ApplicationType.Desktop) ?
										"NATURAL SOCCER IS FREE-TO-TRY\n\n" +
												"In the DEMO, you can only play the first 3 levels.\n" +
												"Please purchase the full version from the main menu to play full challenges." :
										"NATURAL SOCCER IS FREE-TO-TRY\n\n" +
												"During the trial period, you can only play the first 3 levels.\n" +
												"Please purchase the full version from the main menu to play full challenges.",
								PreviousScreen.this, null);
						trialMessage.setSecondaryButtonVisible(true);
						context.setScreen(trialMessage);
					} else
					{
						ShootoutRound round = challenge.getNextRound();
						GameOptions.TeamSide side = GameOptions.TeamSide.HOME;
						// The player who focused the menu controls the match. Without one, the
						// first active controller player is used.
						PlayerInput humanInput = context.getFocus().selectedPlayer;

						if (humanInput == null)
							humanInput = ControllerManager.getInstance().getActivePlayers().iterator().next();

						// The shared controller setup is changed in place: the human plays the
						// home side, and both teams draw on the same entry list from the challenge
						// match.
						GameOptions options = context.app.controllerSetup;
						options.setSides(Collections.singletonMap(humanInput, side));
						options.playersByTeam.clear();
						options.playersByTeam.put(context.app.game.players.teams[0], challenge.getMatch().entries);
						options.playersByTeam.put(context.app.game.players.teams[1], challenge.getMatch().entries);
						int shootoutSize = challenge.getMatch().entries.size();
						// Both substitute slots take the entry picked by (level - 1) modulo the
						// list size. For example, level 12 with 10 entries picks index 11 % 10 =
						// 1.
						options.substitutes[0] = challenge.getMatch().entries.get((round.getLevel() - 1) % shootoutSize);
						options.substitutes[1] = challenge.getMatch().entries.get((round.getLevel() - 1) % shootoutSize);
						context.setScreen(context.screens.menuScreens.preChallengeMatchScreen.setup(PreviousScreen.this, round, round.getGoalkeeper()));
					}
				}
			}
		});
		String[] buttonLabels = {
				T.ChallengeMainMenuScreen_STANDINGS,
				T.ChallengeMainMenuScreen_LEADERBOARDS,
				T.ChallengeMainMenuScreen_INFO
		};
		// buttonIndex starts at -1 and is incremented first, so each label's index matches its
		// array position even when the loop skips an entry with continue.
		int buttonIndex = -1;
		for (final String label : buttonLabels) {
			buttonIndex++;
			if (buttonIndex == 1 && !offline) {
				continue;
			}
			ClickableTextLabel button = new ClickableTextLabel(label, stage.getSkin());
			this.buttonGroup.addActor(button);
			this.actors.add(button);
			if (buttonIndex == 0)
				standingsButton = button;
			else if (buttonIndex == 1)
				leaderboardButton = button;
			// The listener needs a final copy of the index, because buttonIndex keeps changing.
			final int finalButtonIndex = buttonIndex;
			button.addListener(new ClickListener() {

				@Override
				public void clicked(InputEvent event, float x, float y)
				{
					playClick();
					switch (finalButtonIndex) {
					case 0:
						// Standings opens only when the button is active. The screen is opened
						// with a null parameter.
						if (standingsButton.isActive()) {
							context.setScreen(context.screens.menuScreens.resultScreen, null);
						}
						break;
					case 1:
						context.setScreen(offline ? context.screens.menuScreens.leagueOverviewScreen :
								context.screens.messageScreen.setMessage(
										T.ChallengeMainMenuScreen_leaderboardsNotAvailable,
										PreviousScreen.this, Color.RED), null);
						break;
					case 2:
						// Info reuses infoItem's refresh to show the challenge guide.
						infoItem.refresh();
						break;
					}
				}
			});
		}

		this.table = new Table(stage.getSkin());
		this.table.setFillParent(true);
		this.table.add(buttonGroup).expand().fill();

		playNextButton.setActive(challenge.isFinished() ? false : canPlay);
		challenge.getShooter();
		menu.setBreadcrumb(T.ChallengeMainMenuScreen_CHALLENGE,
				challenge.isFinished() ? T.ChallengeMainMenuScreen_FINISHED :
						T.ChallengeMainMenuScreen_LEVEL + " " + challenge.getNextRound().getLevel());
		menu.setButtonAction(OptionsStage.GamepadButton.B, backAction);
		menu.setScrollContent(table);
		menu.addMenuItems((Actor[])buttonGroup.getChildren().items);

		// A is bound to select only on input setups that are not single-touch.
		if (!isSingleTouch())
			menu.setButtonAction(OptionsStage.GamepadButton.A, selectAction);

		// B ends up bound to quitItem, because this later call replaces the backAction binding
		// above.
		menu.setButtonAction(OptionsStage.GamepadButton.B, quitItem);

		textBuilder.setLength(0);

		// The help text shows either the final score or the current score together with the next
		// level.
		if (challenge.isFinished())
			helpText = T.ChallengeMainMenuScreen_FINALSCORE + ": " + challenge.getScore();
		else
			helpText = T.ChallengeMainMenuScreen_NEXTSCORE(challenge.getScore(), challenge.getNextRound().getLevel());


		// The leaderboard button exists only if the loop created it. It is enabled only while the
		// platform services report ready.
		if (leaderboardButton != null)
			leaderboardButton.setActive(context.app.platform.services.isReady());
	}

	/**
	 * Parses the teams file line by line. A TEAM line starts a new team, and every other line adds
	 * a player to the most recent team, so the file must begin with a TEAM line. Then the tactics
	 * file is read into a RosterFile, and both are combined into a new PenaltyShootout.
	 */
	protected PenaltyShootout loadChallenge() throws IOException
	{
		List<ChallengeTeam> levelPlayers = new ArrayList<ChallengeTeam>();
		ChallengeTeam challenger = null;
		ChallengeTeam currentPlayer = null;
		// open input streams and parse files
		FileHandle challengeTeamsFile = Gdx.files.internal("database/challenge_teams");
		String contents = challengeTeamsFile.readString("UTF8");
		int level = 0;
		// The split consumes any whitespace before each newline, so trailing spaces and carriage
		// returns never reach the tab-separated fields.
		for (String line : contents.split("\\s*\\n"))
		{
			String[] tabs = line.split("\\t");

			if (line.startsWith("TEAM"))
			{
				currentPlayer = new ChallengeTeam();
				// The five colour fields of a TEAM line are parsed as base-16 integers into the
				// team's home kit.
				currentPlayer.homeKit = new ColorScheme(Integer.parseInt(tabs[1], 16), Integer.parseInt(tabs[2], 16),
						Integer.parseInt(tabs[3], 16), Integer.parseInt(tabs[4], 16), Integer.parseInt(tabs[5], 16));
				// Level teams wear the challenger's home colours as their away kit. The
				// challenger, which has none before it, copies its own home kit.
				currentPlayer.awayKit = challenger != null ? new ColorScheme(challenger.homeKit)
						: new ColorScheme(currentPlayer.homeKit);
				// Team zero is the challenger. Every later team is named "Level n" in file order
				// and added to the list of opponents.
				currentPlayer.name = (level == 0 ? T.ChallengeMainMenuScreen_challenger : "Level " + level);
				if (level == 0)
					challenger = currentPlayer;
				else
					levelPlayers.add(currentPlayer);
				level++;
			} else
			{
				PlayerInstance player = currentPlayer.newPlayer();
				currentPlayer.players.add(player);
				player.firstName = tabs[0];
				player.displayName = tabs[1];
				player.footedness = Country.valueOf(tabs[2]);
				// Salary and value are hexadecimal. The eight ratings that follow are decimal and
				// must fit in a byte, or parsing throws.
				player.salary = Integer.parseInt(tabs[3], 16);
				player.value = Integer.parseInt(tabs[4], 16);
				player.ratings.speed = Byte.parseByte(tabs[5]);
				player.ratings.power = Byte.parseByte(tabs[6]);
				player.ratings.stamina = Byte.parseByte(tabs[7]);
				player.ratings.accuracy = Byte.parseByte(tabs[8]);
				player.ratings.control = Byte.parseByte(tabs[9]);
				player.ratings.confidence = Byte.parseByte(tabs[10]);
				player.ratings.agility = Byte.parseByte(tabs[11]);
				player.ratings.strength = Byte.parseByte(tabs[12]);
			}
		}

		InputStream tacticsFile = Gdx.files.internal("database/tactics").read();
		RosterFile roster = new RosterFile(context.app.game.config, tacticsFile);
		// The stream is closed once the roster is built, because RosterFile reads everything in
		// its constructor.
		tacticsFile.close();

		return new PenaltyShootout(roster, challenger, levelPlayers);
	}

	private Labelled quitItem = new Labelled() {
		@Override
		public String getLabel() {
			return T.ChallengeMainMenuScreen_QUIT;
		}

		@Override
		public void refresh() {
			String quitMessage = T.ChallengeMainMenuScreen_reallyQuitChallenge;
			// The warning about losing progress is added only when kicks exist and the challenge
			// is unfinished.
			if (!context.challenge.isFinished() && context.challenge.kicks.size() > 0) {
				// warn that progress will be erased
				quitMessage += "\n\n";
				quitMessage += T.ChallengeMainMenuScreen_warningYourCurrentProgressWillBe;
			}
			context.setScreen(context.screens.confirmScreen.configure(quitMessage, new Runnable() {
				@Override
				public void run() {
					// Confirming plays the back sound and clears the challenge. Setting it to null
					// makes the next build reload it from the database files. The selected tactic
					// is also reset before returning to the main menu.
					context.getStage().forwardInput(AudioController.SoundEvent.MENU_BACK, 1);
					context.challenge.clear();
					context.challenge = null;
					context.screens.menuScreens.preChallengeMatchScreen.selectedTactic = null;
					context.showMainMenu();
				}
			}, new Runnable() {
				@Override
				public void run() {
					// Cancelling returns to the screen that was showing before the confirmation.
					context.goBack();
				}
			}), null);
		}
	};

	/**
	 * Shows the challenge guide.
	 */
	private Labelled infoItem = new Labelled() {
		@Override
		public String getLabel() {
			return T.ChallengeMainMenuScreen_INFO;
		}

		@Override
		public void refresh() {
			// The guide template gets an extra paragraph, or an empty string, depending on whether
			// the services report offline. The result is split into lines for the message screen.
			String infoGuide = T.ChallengeMainMenuScreen_u00bbYouPlayAgainstUpTo10Increasingly(
					context.app.platform.services.isOffline() ?
							T.ChallengeMainMenuScreen_youCompeteAgainstOtherPlayersAll : "");
			MessageScreen uiGuideMessage = context.screens.messageScreen.setMessageLines(
					infoGuide.split("\\n"), PreviousScreen.this, Color.DARK_GRAY).
					setTitle(T.ChallengeMainMenuScreen_CHALLENGEGUIDE);
			context.setScreen(uiGuideMessage);
		}
	};

	@Override
	public void onStateChanged(Duel duel, MatchResult matchResult) {
		PenaltyShootout challenge = context.challenge;
		if (matchResult != null) {
			// A non-null result counts as a played kick against the round's goalkeeper. The duel
			// must be a ShootoutRound for this cast to work.
			challenge.addKick(matchResult, ((ShootoutRound) duel).getGoalkeeper());

			try {
				// record achievements and submit the score to the leaderboard
				GameServices services = context.app.platform.services;

				int homeScore = matchResult.getGoals().getHome();
				int awayScore = matchResult.getGoals().getAway();
				// A home win unlocks the first-win achievement and records the score. A non-drawn
				// loss updates the statistic, and a draw records an event with the home goals.
				if (matchResult.isHomeWin()) {
					services.getAchievements().unlock(AchievementService.AchievementId.WIN_FIRST_MATCH);
					services.getAchievementListener().recordStat(homeScore, awayScore);
				} else if (homeScore != awayScore) {
					services.getAchievementListener().updateStat(homeScore, awayScore);
				} else {
					services.getAchievementListener().recordEvent(homeScore);
				}
				if (challenge.isDecided()) {
					services.getAchievements().unlock(AchievementService.AchievementId.WIN_CHALLENGE);
					services.getAchievementListener().init();
				}

				// The running score is submitted after every played kick. A ServiceException only
				// prints a stack trace, and the kick stays recorded.
				services.getLeaderboards().submitScore(
						LeaderboardService.LeaderboardId.CHALLENGE,
						challenge.getScore(), false);
			} catch (ServiceException e) {
				e.printStackTrace();
			}
		} else {
			// A null result means the match was not played, and the round is recorded as skipped.
			challenge.addSkippedKick();
		}
		context.refreshLayout();
		// A finished challenge shows its closing message with the final score, and that message
		// returns to this screen. Otherwise this screen is shown again with the updated state.
		if (challenge.isFinished()) {
			String message = (challenge.isDecided() ?
					T.ChallengeMainMenuScreen_CONGRATULATIONSYOUWONTHECHALLENG :
					T.ChallengeMainMenuScreen_CHALLENGEOVER) +
					"\n\n" + T.ChallengeMainMenuScreen_YOURFINALSCORE + ": " + challenge.getScore();
			context.setScreen(context.screens.messageScreen.setMessage(message, this, Color.DARK_GRAY));
		} else {
			context.setScreen(this);
		}
	}

	@Override
	public void onReady() {
		// Called before the match starts, this lets the challenge configure the game for the
		// round.
		context.challenge.configureGame(context.app.game);
	}
}
