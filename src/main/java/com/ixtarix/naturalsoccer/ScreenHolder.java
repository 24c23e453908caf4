package com.ixtarix.naturalsoccer;

/**
 * Builds every screen once up front and keeps it for the life of the context; screens are reused,
 * not recreated.
 */
public class ScreenHolder {
    public final MainMenuScreen mainMenuScreen;
    public final ProgressScreen progressScreen;
    public final ConfirmScreen confirmScreen;
    public final MessageScreen messageScreen;
    public final OptionsMenuScreen optionsMenuScreen;
    public final MatchSettingsScreen matchSettingsScreen;
    public final LeagueSetupScreen leagueSetupScreen;
    public final TeamSelectionScreen teamSelectionScreen;
    public final TutorialState tutorialScreen;
    public final GameSession game;
    public final SoundOptionsMenuScreen soundOptionsMenuScreen;
    public final MatchScreens matchScreens;
    public final PauseScreen pauseScreen;
    public final PlayModeSelectionMenuScreen playModeSelectionMenuScreen;
    public final ControllerScreen controllerScreen;
    public final OptionsScreens optionsScreens;
    public final MenuScreens menuScreens;

    /**
     * Construction order matters where a constructor reads other screens through the context, so
     * keep new screens after those they use.
     */
    public ScreenHolder(GameContext3 context) {
        mainMenuScreen = new MainMenuScreen(context);
        progressScreen = new ProgressScreen(context);
        confirmScreen = new ConfirmScreen(context);
        messageScreen = new MessageScreen(context);
        optionsMenuScreen = new OptionsMenuScreen(context);
        matchSettingsScreen = new MatchSettingsScreen(context);
        leagueSetupScreen = new LeagueSetupScreen(context);
        teamSelectionScreen = new TeamSelectionScreen(context);
        tutorialScreen = new TutorialState(context);
        game = new GameSession(context);
        soundOptionsMenuScreen = new SoundOptionsMenuScreen(context);
        matchScreens = new MatchScreens(context);
        pauseScreen = new PauseScreen(context);
        playModeSelectionMenuScreen = new PlayModeSelectionMenuScreen(context);
        controllerScreen = new ControllerScreen(context);
        optionsScreens = new OptionsScreens(context);
        menuScreens = new MenuScreens(context);
    }

    /**
     * League and match flow screens grouped together; reset() rebuilds the fixtures table for a
     * new league.
     */
    public final class MatchScreens {
        public final StartOrContinueLeagueScreen startOrContinueLeagueScreen;
        public final SaveGameSlotScreen saveGameSlotScreen;
        public final LeagueMainMenuScreen leagueMainMenuScreen;
        public final LeagueTableScreen leagueTableScreen;
        public final FixturesScreen fixturesScreen;
        public final EndOfLeagueMenuScreen endOfLeagueMenuScreen;
        public final LeagueOptionsScreen leagueOptionsScreen;
        public final SeasonScreen seasonScreen;
        public final PreMatchScreen preMatchScreen;

        public MatchScreens(GameContext3 context) {
            startOrContinueLeagueScreen = new StartOrContinueLeagueScreen(context);
            saveGameSlotScreen = new SaveGameSlotScreen(context);
            leagueMainMenuScreen = new LeagueMainMenuScreen(context);
            leagueTableScreen = new LeagueTableScreen(context);
            fixturesScreen = new FixturesScreen(context);
            endOfLeagueMenuScreen = new EndOfLeagueMenuScreen(context);
            leagueOptionsScreen = new LeagueOptionsScreen(context);
            seasonScreen = new SeasonScreen(context);
            preMatchScreen = new PreMatchScreen(context);
        }

        public void reset() {
            fixturesScreen.buildTable();
        }
    }

    /**
     * Screens reachable from inside a running match.
     */
    public final class OptionsScreens {
        public final InGameMainMenuScreen inGameMainMenu;
        public final MenuScreen matchStatisticsScreen;
        public final InGameOptionsMenuScreen inGameOptionsMenuScreen;
        public final TacticsSelectionScreen tacticsSelectionScreen;

        public OptionsScreens(GameContext3 context) {
            inGameMainMenu = new InGameMainMenuScreen(context);
            matchStatisticsScreen = new MatchStatisticsScreen(context);
            inGameOptionsMenuScreen = new InGameOptionsMenuScreen(context);
            tacticsSelectionScreen = new TacticsSelectionScreen(context);
        }
    }

    /**
     * Screens around challenge matches, results and league overview.
     */
    public final class MenuScreens {
        public final PreviousScreen previousScreen;
        public final PreChallengeMatchScreen preChallengeMatchScreen;
        public final ResultScreen resultScreen;
        public final LeagueOverviewScreen leagueOverviewScreen;

        public MenuScreens(GameContext3 context) {
            previousScreen = new PreviousScreen(context);
            preChallengeMatchScreen = new PreChallengeMatchScreen(context);
            resultScreen = new ResultScreen(context);
            leagueOverviewScreen = new LeagueOverviewScreen(context);
        }
    }
}
