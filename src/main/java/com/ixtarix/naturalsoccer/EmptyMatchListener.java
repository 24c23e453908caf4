package com.ixtarix.naturalsoccer;

import java.util.Collections;

/**
 * No-op leaderboard service shared through the single instance below; scores are dropped and
 * fetches report an empty board.
 */
public class EmptyMatchListener implements LeaderboardService {
    private EmptyMatchListener() {
    }

    public static final EmptyMatchListener instance = new EmptyMatchListener();

    @Override
    public void submitScore(LeaderboardId leaderboardId, int score, boolean flush) {

    }

    @Override
    public void fetchScores(LeaderboardId leaderboardId, Leaderboard2.Scope scope, int limit, ScoreCallback callback) {
        ScoreRequest request = new ScoreRequest(leaderboardId, scope, limit, callback);
        // The callback runs synchronously, before fetchScores returns, with an empty score list.
        callback.onLoaded(new Leaderboard2(request, Collections.emptyList()));
    }

    @Override
    public Leaderboard2.Scope[] getScopes() {
        return new Leaderboard2.Scope[0];
    }
}
