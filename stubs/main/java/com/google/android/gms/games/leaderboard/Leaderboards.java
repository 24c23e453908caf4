/*
 * Stand-in for Google Play services' Leaderboards: its load results only.
 */
package com.google.android.gms.games.leaderboard;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.data.AbstractDataBuffer;

public interface Leaderboards {
    interface LeaderboardMetadataResult extends Result {
        AbstractDataBuffer<Leaderboard> getLeaderboards();
    }

    interface LoadScoresResult extends Result {
        LeaderboardScoreBuffer getScores();
    }
}
