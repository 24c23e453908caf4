/*
 * Stand-in for Google Play services' LeaderboardsClient: signed out, so scores go nowhere and
 * loads fail.
 */
package com.google.android.gms.games;

import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.google.android.gms.tasks.Task;

public class LeaderboardsClient {
    LeaderboardsClient() {
    }

    public void submitScore(String leaderboardId, long score) {
    }

    public Task<AnnotatedData<LeaderboardScores>> loadTopScores(String leaderboardId, int span,
            int leaderboardCollection, int maxResults) {
        return Games.signedOut();
    }

    public Task<AnnotatedData<LeaderboardScores>> loadPlayerCenteredScores(String leaderboardId, int span,
            int leaderboardCollection, int maxResults) {
        return Games.signedOut();
    }

    public interface LeaderboardScores {
        LeaderboardScoreBuffer getScores();
    }
}
