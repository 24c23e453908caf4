/*
 * Creates every menu screen once, each with the same MenuContext, and exposes them as final
 * fields. Navigation code then switches between shared instances, as in
 * context.screens.messageScreen. League and match screens are grouped in MatchScreens, in-game
 * screens in OptionsScreens, and challenge and leaderboard screens in MenuScreens. Since each
 * screen is built only once, state set on a screen persists across visits.
 */
package com.ixtarix.naturalsoccer;

public class ScreenHolder {
    public final MainMenuScreen mainMenuScreen;
    public final ProgressScreen progressScreen;
    public final ConfirmationScreen confirmScreen;
    public final MessageScreen messageScreen;
    public final OptionsMenuScreen optionsMenuScreen;
    public final MatchSettingsScreen matchSettingsScreen;
    /**
     * A separate LeagueOptionsScreen instance from MatchScreens.leagueOptionsScreen, so settings
     * held by one are not seen by the other.
     */
    public final LeagueOptionsScreen leagueSetupScreen;
    public final TeamSelectionScreen teamSelectionScreen;
    public final TutorialState tutorialScreen;
    public final SoundOptionsMenuScreen soundOptionsMenuScreen;
    public final MatchScreens matchScreens;
    public final PlayModeSelectionMenuScreen playModeSelectionMenuScreen;
    public final ControllerAssignmentScreen controllerScreen;
    public final GameplayOptionsMenuScreen gameplayOptionsMenuScreen;
    public final GraphicsOptionsMenuScreen graphicsOptionsMenuScreen;
    public final ControllerSetupScreen controllerSetupScreen;
    public final OptionsScreens optionsScreens;
    public final MenuScreens menuScreens;

    public ScreenHolder(MenuContext context) {
        // Each screen constructor runs here exactly once. Choices made in constructors, such as
        // MainMenuScreen picking buttons from billing state, therefore hold for the life of this
        // holder.
        mainMenuScreen = new MainMenuScreen(context);
        progressScreen = new ProgressScreen(context);
        confirmScreen = new ConfirmationScreen(context);
        messageScreen = new MessageScreen(context);
        optionsMenuScreen = new OptionsMenuScreen(context);
        matchSettingsScreen = new MatchSettingsScreen(context);
        leagueSetupScreen = new LeagueOptionsScreen(context);
        teamSelectionScreen = new TeamSelectionScreen(context);
        tutorialScreen = new TutorialState(context);
        soundOptionsMenuScreen = new SoundOptionsMenuScreen(context);
        // The three inner groups are created last, after every top-level screen field is assigned.
        matchScreens = new MatchScreens(context);
        playModeSelectionMenuScreen = new PlayModeSelectionMenuScreen(context);
        controllerScreen = new ControllerAssignmentScreen(context);
        gameplayOptionsMenuScreen = new GameplayOptionsMenuScreen(context);
        graphicsOptionsMenuScreen = new GraphicsOptionsMenuScreen(context);
        controllerSetupScreen = new ControllerSetupScreen(context);
        optionsScreens = new OptionsScreens(context);
        menuScreens = new MenuScreens(context);
    }

    /**
     * A non-static inner class, so its instances exist only alongside an enclosing ScreenHolder.
     */
    public final class MatchScreens {
        public final StartOrContinueLeagueScreen startOrContinueLeagueScreen;
        public final SaveGameSlotScreen saveGameSlotScreen;
        public final LeagueMainMenuScreen leagueMainMenuScreen;
        public final LeagueTableScreen leagueTableScreen;
        public final FixturesScreen fixturesScreen;
        public final EndOfLeagueMenuScreen endOfLeagueMenuScreen;
        public final LeagueOptionsScreen leagueOptionsScreen;
        public final SquadScreen seasonScreen;
        public final PreMatchScreen preMatchScreen;

        public MatchScreens(MenuContext context) {
            startOrContinueLeagueScreen = new StartOrContinueLeagueScreen(context);
            saveGameSlotScreen = new SaveGameSlotScreen(context);
            leagueMainMenuScreen = new LeagueMainMenuScreen(context);
            leagueTableScreen = new LeagueTableScreen(context);
            fixturesScreen = new FixturesScreen(context);
            endOfLeagueMenuScreen = new EndOfLeagueMenuScreen(context);
            leagueOptionsScreen = new LeagueOptionsScreen(context);
            seasonScreen = new SquadScreen(context);
            preMatchScreen = new PreMatchScreen(context);
        }

        /**
         * Only the fixtures table is rebuilt; the other league screens keep their state.
         */
        public void reset() {
            fixturesScreen.buildTable();
        }
    }

    public final class OptionsScreens {
        public final InGameMainMenuScreen inGameMainMenu;
        /**
         * Declared with the raw MenuScreen type, so callers see no MatchStatisticsScreen-specific
         * members.
         */
        public final MenuScreen matchStatisticsScreen;
        public final InGameOptionsMenuScreen inGameOptionsMenuScreen;
        public final TacticsSelectionScreen tacticsSelectionScreen;

        public OptionsScreens(MenuContext context) {
            inGameMainMenu = new InGameMainMenuScreen(context);
            matchStatisticsScreen = new MatchStatisticsScreen(context);
            inGameOptionsMenuScreen = new InGameOptionsMenuScreen(context);
            tacticsSelectionScreen = new TacticsSelectionScreen(context);
        }
    }

    public final class MenuScreens {
        public final PreviousScreen previousScreen;
        public final PreChallengeMatchScreen preChallengeMatchScreen;
        public final ChallengeStandingsScreen resultScreen;
        public final LeaderboardScreen leagueOverviewScreen;

        public MenuScreens(MenuContext context) {
            previousScreen = new PreviousScreen(context);
            preChallengeMatchScreen = new PreChallengeMatchScreen(context);
            resultScreen = new ChallengeStandingsScreen(context);
            leagueOverviewScreen = new LeaderboardScreen(context);
        }
    }
}
