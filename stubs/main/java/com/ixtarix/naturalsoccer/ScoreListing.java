/*
 * Stand-in for the Amazon GameCircle leaderboards client (LeaderboardsClient), which is not served.
 * The service is never ready: submitted scores are dropped and score requests never answer.
 */
package com.ixtarix.naturalsoccer;

public class ScoreListing {

    public void submitScore(String leaderboardId, long score, Object... userData) {
    }

    public Handle<ScoresResponse> loadScores(String leaderboardId, LeaderboardFilter filter, Object... userData) {
        return new Handle<ScoresResponse>();
    }

    /**
     * A pending reply; the callback is kept by nobody, since no reply ever comes.
     */
    public static class Handle<T> {
        public void setCallback(ResponseCallback<T> callback) {
        }
    }
}
