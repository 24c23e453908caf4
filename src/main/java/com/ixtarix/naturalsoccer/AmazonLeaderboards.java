/*
 * Bridges LeaderboardService onto the ServicesHub leaderboard client, using each LeaderboardId's
 * enum name as the remote board name. Scores are submitted directly. Fetches load the board
 * asynchronously and convert the hub's entries into a LeaderboardPage for the caller's callback.
 * Only the top-global scope is advertised.
 */
package com.ixtarix.naturalsoccer;

import com.ixtarix.naturalsoccer.LeaderboardPage.Scope;

import java.util.ArrayList;
import java.util.List;

public class AmazonLeaderboards implements LeaderboardService {
    private final Scope[] leaderboardIds = new Scope[]{
        Scope.TOP_GLOBAL
    };

    @Override
    public void submitScore(LeaderboardId leaderboardId, int scoreValue, boolean isMax) {
        // The isMax flag is not forwarded; the hub receives only the name, the value and a null
        // extra-argument array.
        ServicesHub.getInstance().getLeaderboards().submitScore(leaderboardId.name(), scoreValue, (Object[]) null);
    }

    @Override
    public void fetchScores(final LeaderboardId leaderboardId, final Scope scope, int maxResults, final ScoreCallback scoreCallback) {
        ScoreListing listing = ServicesHub.getInstance().getLeaderboards();
        // The request keeps the caller's scope and maxResults so the page is labelled with them,
        // though the load below always uses the global all-time filter.
        final ScoreRequest keys = new ScoreRequest(leaderboardId, scope, maxResults, scoreCallback);
        listing.loadScores(leaderboardId.name(), LeaderboardFilter.GLOBAL_ALL_TIME, new Object[0]).setCallback(new ResponseCallback<ScoresResponse>() {
            @Override
            public void onComplete(ScoresResponse result) {
                // On an error response the callback is not invoked, so the caller gets neither a
                // page nor a failure signal.
                if (!result.isError()) {
                    List<ScoreEntry> scores = new ArrayList<>();
                    for (ScoreEntry2 entry : result.getScores()) {
                        // Score values are narrowed to int with a cast.
                        scores.add(new ScoreEntry(entry.getRank(), entry.getPlayer().getName(), (int) entry.getScoreValue()));
                    }
                    LeaderboardPage result2 = new LeaderboardPage(keys, scores);
                    scoreCallback.onLoaded(result2);
                }
            }
        });
    }

    @Override
    public Scope[] getScopes() {
        return leaderboardIds;
    }
}
