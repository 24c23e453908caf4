/*
 * Runs the steps of a single match: optional controller assignment, home and away team selection,
 * an optional tutorial screen, then the match itself, and returns to the main menu when the match
 * reports back. With one active controller the assignment step is skipped and that player takes
 * the home side. The two selection fields persist across navigation, so going back keeps earlier
 * picks, and START_MATCH reads them. The flow registers itself as the match's result listener and
 * records achievements only for a match between one human side and a computer side.
 */
package com.ixtarix.naturalsoccer;

import com.ixtarix.soccer.i18n.T;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

public class SingleMatchFlow extends StepNavigator<SingleMatchFlow.Step> implements MatchResultListener {
    /**
     * Snapshot of the active players, taken in refresh.
     */
    private Collection<PlayerInput> controllers;
    private boolean singlePlayer;
    private TeamSelectionScreen.Selection teamASelection = new TeamSelectionScreen.Selection();
    private TeamSelectionScreen.Selection teamBSelection = new TeamSelectionScreen.Selection();

    public SingleMatchFlow(MenuContext game) {
        super(game);
    }

    @Override
    public void refresh() {
        controllers = ControllerManager.getInstance().getActivePlayers();
        // Exactly one active controller selects single-player mode; any other count goes through
        // controller assignment first.
        singlePlayer = controllers.size() == 1;
        navigate(singlePlayer ? Step.SELECT_TEAM_A : Step.CONTROLLER_ASSIGNMENT);
    }

    @Override
    public void navigate(Step action) {
        GameOptions options = game.app.controllerSetup;
        TeamSelectionScreen teamSelector;
        MessageScreen message;

        switch (action) {
            case CONTROLLER_ASSIGNMENT:
                showScreen(game.screens.controllerScreen, null, Step.SELECT_TEAM_A, Step.BACK_TO_MAIN_MENU);
                break;

            case SELECT_TEAM_A:
                if (singlePlayer) {
                    options.setSides(Collections.singletonMap(controllers.iterator().next(), GameOptions.TeamSide.HOME));
                } else {
                    if (game.app.platform.license.isFreeVersion()) {
                        // Counts the assignments whose side is not NONE; in the free version, a
                        // count above one blocks the match.
                        int players = 0;
                        for (final GameOptions.TeamSide side : game.screens.controllerScreen.assignments.values()) {
                            players = GameOptions.TeamSide.NONE.equals(side) ? players : players + 1;
                        }
                        if (players > 1) {
                            message = game.screens.messageScreen.setMessage(
                                    "NATURAL SOCCER IS FREE-TO-TRY\n\n" +
                                    "Multiplayer matches are only available in full version, sorry.\n" +
                                    "Purchase the full version now from the main menu and challenge your friends and family!",
                                    null, null);
                            message.setSecondaryButtonVisible(true);
                            // Both the next and the back step return to controller assignment, and
                            // breaking here leaves the sides and the team selection untouched.
                            showScreen(message, null, Step.CONTROLLER_ASSIGNMENT, Step.CONTROLLER_ASSIGNMENT);
                            break;
                        }
                    }
                    options.setSides(game.screens.controllerScreen.assignments);
                }
                teamSelector = game.screens.teamSelectionScreen;
                // The selection screen receives the players assigned to side 0, the home side.
                teamSelector.setupTeamSelection(singlePlayer ?
                        T.PlaySingleMatchFlow_SELECTYOURTEAM : T.PlaySingleMatchFlow_SELECTHOMETEAM,
                        null, Arrays.asList(options.getPlayersBySide(0)));
                showScreen(teamSelector, teamASelection,
                        Step.SELECT_TEAM_B, singlePlayer ? Step.BACK_TO_MAIN_MENU : Step.CONTROLLER_ASSIGNMENT);
                break;

            case SELECT_TEAM_B:
                // On first entry, once a home team exists, the away selection is prefilled with
                // the home team's country and league, that league's first team and the first
                // tactics entry.
                if ((teamBSelection.team == null) && (teamASelection.team != null)) {
                    teamBSelection.country = teamASelection.country;
                    teamBSelection.league = teamASelection.league;
                    teamBSelection.team = ((CatalogEntry) teamBSelection.league).items.get(0);
                    teamBSelection.tactics = game.getDatabase().storage.entries.get(0);
                }
                teamSelector = game.screens.teamSelectionScreen;
                teamSelector.setupTeamSelection(singlePlayer ?
                        T.PlaySingleMatchFlow_SELECTOPPONENTTEAM : T.PlaySingleMatchFlow_SELECTAWAYTEAM,
                        teamASelection.team, Arrays.asList(options.getPlayersBySide(1)));
                // The tutorial step is inserted only in debug mode, when its image exists, when
                // input is not single-touch, and while the tutorial has not yet become returnable.
                final Step nextStep =
                        GlobalSettings.debugMode && TutorialState.imageExists() &&
                                !ControllerManager.getInstance().isSingleTouch() &&
                                !game.screens.tutorialScreen.hasBeenReturnable
                                ? Step.SHOW_INTERMEDIATE_HOW_TO_PLAY_SCREEN : Step.START_MATCH;
                showScreen(teamSelector, teamBSelection, nextStep, Step.SELECT_TEAM_A);
                // In multiplayer, the focus candidates switch to the away players after the screen
                // is shown.
                if (!singlePlayer)
                    game.getFocus().setCandidates(Arrays.asList(options.getPlayersBySide(1)));
                break;

            case SHOW_INTERMEDIATE_HOW_TO_PLAY_SCREEN:
                // Sets the tutorial screen's returnToGame flag before showing it; forward goes to
                // the match and back goes to away selection.
                game.screens.tutorialScreen.returnToGame = true;
                showScreen(game.screens.tutorialScreen, null, Step.START_MATCH, Step.SELECT_TEAM_B);
                break;

            case START_MATCH:
                final Squad<PlayerRecord> homeSquad = new Squad<PlayerRecord>() {
                    @Override
                    public PlayerRecord newPlayer() {
                        return new PlayerRecord();
                    }
                };
                final Squad<PlayerRecord> awaySquad = new Squad<PlayerRecord>() {
                    @Override
                    public PlayerRecord newPlayer() {
                        return new PlayerRecord();
                    }
                };
                // Both squads are loaded from the chosen teams, so both selections must hold a
                // team by this point.
                game.getDatabase().dataLoader.loadSquad(homeSquad, teamASelection.team.key, game.getDatabase().settings);
                game.getDatabase().dataLoader.loadSquad(awaySquad, teamBSelection.team.key, game.getDatabase().settings);
                // playersByTeam is cleared, both game teams map to the same storage entries, and
                // each side's chosen tactics go into substitutes.
                options.playersByTeam.clear();
                options.playersByTeam.put(game.app.game.players.teams[0], game.getDatabase().storage.entries);
                options.playersByTeam.put(game.app.game.players.teams[1], game.getDatabase().storage.entries);
                options.substitutes[0] = teamASelection.tactics;
                options.substitutes[1] = teamBSelection.tactics;
                // Saving and switching the screen state are posted to run later; passing this flow
                // as the listener makes onStateChanged receive the match result.
                game.post(new Runnable() {
                    @Override
                    public void run() {
                        game.save();
                        // Home is human in single-player mode or when any controller is assigned
                        // HOME; away is human only in multiplayer with an AWAY assignment.
                        boolean homeHuman = singlePlayer || game.screens.controllerScreen.assignments.containsValue(GameOptions.TeamSide.HOME);
                        boolean awayHuman = !singlePlayer && game.screens.controllerScreen.assignments.containsValue(GameOptions.TeamSide.AWAY);
                        game.app.setScreenState(new SingleMatchOutcome(homeSquad, awaySquad, homeHuman, awayHuman), SingleMatchFlow.this);
                    }
                });
                break;

            case BACK_TO_MAIN_MENU:
                game.showMainMenu();
                break;
        }
    }

    @Override
    public void onReady() {
        // ignore
    }

    @Override
    public void onStateChanged(Duel duel, MatchResult result) {
        if (result != null) {
            GameServices services = game.app.platform.services;
            SingleMatchOutcome match = (SingleMatchOutcome) duel;
            // Stats are tracked only when exactly one side is human. Example: with the away side
            // human and a 3–1 home win, own is 1 and other is 3; this is neither a win nor a draw,
            // so updateStat(3, 1) runs. A 2–1 human win would call recordStat(2, 1).
            if (match.homeHuman ^ match.awayHuman) {
                Side side = match.homeHuman ? Side.HOME : Side.AWAY;
                int own = (Integer) result.getGoals().valueFor(side);
                int other = (Integer) result.getGoals().valueFor(side.opposite());
                if (result.isWinner(side)) {
                    services.getAchievements().unlock(AchievementService.AchievementId.WIN_FIRST_MATCH);
                    services.getAchievementListener().recordStat(own, other);
                } else if (own != other) {
                    services.getAchievementListener().updateStat(other, own);
                } else {
                    services.getAchievementListener().recordEvent(own);
                }
            }
        }
        // The game is saved and the main menu is shown on every state change, with or without a
        // result.
        game.save();
        game.showMainMenu();
    }

    enum Step {
        SELECT_TEAM_A, SELECT_TEAM_B, BACK_TO_MAIN_MENU, START_MATCH, SHOW_INTERMEDIATE_HOW_TO_PLAY_SCREEN, CONTROLLER_ASSIGNMENT
    }

    /**
     * Carries the two squads plus which sides are human-controlled; onStateChanged reads these
     * flags back.
     */
    static class SingleMatchOutcome extends Duel<Squad<PlayerRecord>> {
        public boolean homeHuman, awayHuman;
        private Squad<PlayerRecord> homeTeam, awayTeam;

        public SingleMatchOutcome(Squad<PlayerRecord> homeTeam, Squad<PlayerRecord> awayTeam, boolean homeHuman, boolean awayHuman) {
            this.homeTeam = homeTeam;
            this.awayTeam = awayTeam;
            this.homeHuman = homeHuman;
            this.awayHuman = awayHuman;
        }

        @Override
        public Squad<PlayerRecord> getHomeTeam() {
            return homeTeam;
        }

        @Override
        public Squad<PlayerRecord> getAwayTeam() {
            return awayTeam;
        }
    }
}
