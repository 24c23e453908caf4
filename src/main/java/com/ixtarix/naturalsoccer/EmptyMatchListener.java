/*
 * Shared leaderboard service that stores nothing: submitted scores are dropped, no scopes are
 * offered, and fetches succeed with no scores.
 */
package com.ixtarix.naturalsoccer;

import java.util.Collections;

public class EmptyMatchListener implements LeaderboardService {
    private EmptyMatchListener() {
    }

    public static final EmptyMatchListener instance = new EmptyMatchListener();

    @Override
    public void submitScore(LeaderboardId leaderboardId, int score, boolean flush) {

    }

    @Override
    public void fetchScores(LeaderboardId leaderboardId, LeaderboardPage.Scope scope, int limit, ScoreCallback callback) {
        ScoreRequest request = new ScoreRequest(leaderboardId, scope, limit, callback);
        // The callback runs at once on the calling thread, with a page holding the request and an
        // empty list.
        callback.onLoaded(new LeaderboardPage(request, Collections.emptyList()));
    }

    @Override
    public LeaderboardPage.Scope[] getScopes() {
        return new LeaderboardPage.Scope[0];
    }
}
