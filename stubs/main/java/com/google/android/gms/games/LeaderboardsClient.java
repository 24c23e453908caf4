/*
 * Stand-in for Google Play services' LeaderboardsClient: one account's best score on each
 * leaderboard (larger is better), kept in memory for the run. That account is the only player on
 * this device's leaderboards, so a load lists it alone, ranked first, once it has a score.
 */
package com.google.android.gms.games;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public class LeaderboardsClient {
    private final GoogleSignInAccount account;
    private final Map<String, Long> best = new HashMap<>();

    LeaderboardsClient(GoogleSignInAccount account) {
        this.account = account;
    }

    public void submitScore(String leaderboardId, long score) {
        // Keeps only the highest score per leaderboard in memory; the library submits every score
        // to Play Games services.
        best.merge(leaderboardId, score, Math::max);
    }

    public Task<AnnotatedData<LeaderboardScores>> loadTopScores(String leaderboardId, int span,
            int leaderboardCollection, int maxResults) {
        // Span and collection are ignored, so every variant gives the same single entry; the
        // library loads scores for the chosen time span and collection.
        return load(leaderboardId, maxResults);
    }

    public Task<AnnotatedData<LeaderboardScores>> loadPlayerCenteredScores(String leaderboardId, int span,
            int leaderboardCollection, int maxResults) {
        return load(leaderboardId, maxResults);
    }

    private Task<AnnotatedData<LeaderboardScores>> load(String leaderboardId, int maxResults) {
        final Long score = best.get(leaderboardId);
        final int count = score != null && maxResults > 0 ? 1 : 0;
        final LeaderboardScore entry = new LeaderboardScore() {
            @Override
            public long getRank() {
                return 1;
            }

            @Override
            public String getScoreHolderDisplayName() {
                return account.getDisplayName();
            }

            @Override
            public long getRawScore() {
                return score;
            }
        };
        final LeaderboardScoreBuffer buffer = new LeaderboardScoreBuffer() {
            @Override
            public int getCount() {
                return count;
            }

            @Override
            public LeaderboardScore get(int position) {
                return entry;
            }
        };
        return Games.done(() -> () -> buffer);
    }

    public interface LeaderboardScores {
        LeaderboardScoreBuffer getScores();
    }
}
