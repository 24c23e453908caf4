package com.ixtarix.naturalsoccer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixtarix.soccer.i18n.T;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * What the game hands its platform services (Google, Amazon or none): achievements during a match
 * and the challenge's score when a round ends. A services object that writes down every call
 * stands in for the platform here.
 */
@RunWith(RobolectricTestRunner.class)
public class GameServicesTest {

    /** Game services that are ready and write down what the game reports. */
    static class RecordingServices implements GameServices {
        final List<String> calls = new ArrayList<>();

        private final Achievements2 achievements = new Achievements2() {
            @Override
            public void unlock(AchievementId id) {
                calls.add("unlock " + id);
            }

            @Override
            public void addProgress(AchievementId id, int amount) {
                calls.add("progress " + id + " " + amount);
            }

            @Override
            public void report(Object o) {
            }

            @Override
            public boolean isSupported() {
                return true;
            }
        };

        /** The game's own tracker rules, over statistics kept in memory. */
        private final AchievementTracker tracker = new AchievementTracker() {
            private final Map<Statistic, Integer> stats = new EnumMap<>(Statistic.class);

            @Override
            protected int getStat(Statistic stat) {
                return stats.getOrDefault(stat, 0);
            }

            @Override
            protected void setStat(Statistic stat, int value) {
                stats.put(stat, value);
            }

            @Override
            protected void unlock(Achievement achievement) {
                calls.add("tracker " + achievement);
            }
        };

        private final LeaderboardService leaderboards = new LeaderboardService() {
            @Override
            public void submitScore(LeaderboardId id, int score, boolean flag) {
                calls.add("score " + id + " " + score);
            }

            @Override
            public void fetchScores(LeaderboardId id, Leaderboard2.Scope scope, int count, ScoreCallback callback) {
            }

            @Override
            public Leaderboard2.Scope[] getScopes() {
                return new Leaderboard2.Scope[] {Leaderboard2.Scope.TOP_GLOBAL};
            }
        };

        @Override public Achievements2 getAchievements() { return achievements; }
        @Override public LeaderboardService getLeaderboards() { return leaderboards; }
        @Override public ProgressTracker getAchievementListener() { return tracker; }
        @Override public RoomHolder getSocial() { return null; }
        @Override public <T> Transport<T> getStorage() { return null; }
        @Override public void flush() { }
        @Override public void setTimeScale(float scale) { }
        @Override public boolean isSignedIn() { return true; }
        @Override public void connect() { }
        @Override public boolean isReady() { return true; }
        @Override public void disconnect() { }
        @Override public boolean isOffline() { return false; }
        @Override public void pause() { }
        @Override public boolean isPaused() { return false; }
        @Override public boolean canShowAds() { return false; }
        @Override public boolean isPremium() { return false; }
    }

    @Test
    public void aGoalAndAWonChallengeRoundReachTheServices() {
        RecordingServices services = new RecordingServices();
        GameDriver driver = GameDriver.host(new GameApp(new GameContext(new DataFactory(), new NullStatHandler(), services)));
        driver.frames(2);
        assertTrue(driver.tap(T.MainMenuScreen_PLAY));
        assertTrue(driver.tap(T.PlayModeSelectionMenuScreen_PLAYCHALLENGE));
        assertTrue(driver.tap(T.ChallengeMainMenuScreen_PLAYNEXTMATCH));
        assertTrue(driver.tap("OK"));
        GameContext game = driver.app().game;
        assertTrue(game.isActive());

        // The human side scores once, as the engine scores a goal, then the round is over.
        Team home = game.players.teams[0];
        Player2 shooter = null;
        for (Player2 p : game.ballFinder.bodies) {
            if (p.team == home) {
                shooter = p;
            }
        }
        game.resolveShot(shooter, null, home, new Vector32(game.config.pitchCenter.x, 0, 1), 20f);
        driver.frames(2);
        assertEquals("[unlock SCORE_FIRST_GOAL, progress SCORE_10_GOALS 1, progress SCORE_100_GOALS 1,"
                + " progress SCORE_1000_GOALS 1]", services.calls.toString());
        game.endMatch(false);
        driver.frames(3);

        assertTrue(driver.screen(), driver.screen().contains("LEVEL 2"));
        assertTrue(services.calls.toString(), services.calls.contains("unlock " + Achievements2.AchievementId.WIN_FIRST_MATCH));
        assertTrue(services.calls.toString(), services.calls.contains("tracker " + ProgressTracker.Achievement.win_first_match));
        assertEquals(services.calls.toString(), "score CHALLENGE 1", services.calls.get(services.calls.size() - 1));
    }
}
