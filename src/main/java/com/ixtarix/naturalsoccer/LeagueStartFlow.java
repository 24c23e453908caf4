/*
 * Drives the steps for starting a new league in a save slot: pick a league and team, set league
 * options, then build and save the league. Each step is shown through showScreen with a next step
 * and a back step. The teamSelection and leagueOptions fields carry the choices from earlier steps
 * to START_LEAGUE. selectedSlot must be set before the flow reaches START_LEAGUE, because that
 * slot's save is deleted and replaced.
 */
package com.ixtarix.naturalsoccer;

import com.ixtarix.soccer.i18n.T;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LeagueStartFlow extends StepNavigator<LeagueStartFlow.LeagueStep> {
    public int selectedSlot;
    /**
     * Passed to the team selection screen; START_LEAGUE reads its team and league.
     */
    private TeamSelectionScreen.Selection teamSelection = new TeamSelectionScreen.Selection();
    private LeagueOptions leagueOptions;

    public LeagueStartFlow(MenuContext game) {
        super(game);
    }

    @Override
    public void refresh() {
        // Every restart of the flow begins at team selection and keeps the existing selection
        // object.
        navigate(LeagueStep.SELECT_TEAM);
    }

    @Override
    public void navigate(LeagueStep action) {
        switch (action) {
            case BACK_TO_SLOT_SELECTION:
                game.setScreen(game.screens.matchScreens.saveGameSlotScreen);
                break;

            case SELECT_TEAM:
                TeamSelectionScreen teamSelector = game.screens.teamSelectionScreen;
                teamSelector.setupTeamSelection(T.StartLeagueFlow_SELECTLEAGUEANDTEAM, null, null);
                showScreen(teamSelector, teamSelection, LeagueStep.SET_OPTIONS, LeagueStep.BACK_TO_SLOT_SELECTION);
                break;

            case SET_OPTIONS:
                // Options are recreated from defaults each time this step is entered, so going
                // back to team selection and forward again discards earlier edits.
                showScreen(game.screens.leagueSetupScreen.setSettings(
                        leagueOptions = LeagueOptions.createFromDefaults()), null, LeagueStep.START_LEAGUE, LeagueStep.SELECT_TEAM);
                break;

            case START_LEAGUE:
                // The league is built as the progress screen's task, and the progress screen
                // itself is shown after the task is registered.
                game.screens.progressScreen.showWithMessage(T.StartLeagueFlow_preparingLeaguePleaseWait, new Runnable() {
                    @Override
                    public void run() {
                        TeamRecord team = teamSelection.team;
                        List<Squad<PlayerRecord>> squads = new ArrayList<>();
                        CatalogEntry league = (CatalogEntry) teamSelection.league;
                        // One squad is loaded for each team in the chosen league, including the
                        // player's own team.
                        for (TeamRecord teamRecord : league.items) {
                            Squad<PlayerRecord> squad = new Squad<PlayerRecord>() {
                                @Override
                                public PlayerRecord newPlayer() {
                                    return new PlayerRecord();
                                }
                            };
                            squads.add(squad);
                            game.getDatabase().dataLoader.loadSquad(squad, teamRecord.key, game.getDatabase().settings);
                        }

                        try {
                            // The league's id, level and count are copied into the number of legs,
                            // the points for a win and the points for a draw.
                            leagueOptions.numberOfLegs = league.id;
                            leagueOptions.pointsForWin = league.level;
                            leagueOptions.pointsForDraw = league.count;
                            // The slot's old save is deleted and the squad order is shuffled
                            // before League.create receives the squads.
                            game.saveManager.deleteSave(selectedSlot);
                            Collections.shuffle(squads);
                            game.league = League.create(game.app.game.config, game.getDatabase(), game.saveManager.getSaveDirectory(selectedSlot),
                                    squads, team.key, leagueOptions, league.name);
                            // Settings and info are stored and the game is saved, then the match
                            // screens are reset before the league main menu opens.
                            game.league.store.saveSettings();
                            game.league.store.saveInfo();
                            game.save();
                            game.screens.matchScreens.reset();
                            game.setScreen(game.screens.matchScreens.leagueMainMenuScreen);
                        } catch (IOException e) {
                            Reporter.getInstance().getErrorHandler().onError(e);
                            // A partly created league is disposed before the user is sent back to
                            // the slot screen.
                            if (game.league != null) game.league.dispose();
                            game.setScreen(game.screens.messageScreen.setMessage(
                                    "INTERNAL ERROR\n\n" +
                                            "Sorry, could not create new save game at given slot: " + e.getMessage() +
                                            "\n\nIf this problem persists, please contact our support at "
                                            + "support@mail.example", game.screens.matchScreens.saveGameSlotScreen, null));
                        }
                    }
                });
                game.setScreen(game.screens.progressScreen, null);
                break;
        }
    }

    /**
     * The steps this flow accepts; BACK_TO_SLOT_SELECTION leaves the flow.
     */
    enum LeagueStep {
        SELECT_TEAM, BACK_TO_SLOT_SELECTION, START_LEAGUE, SET_OPTIONS
    }

}
