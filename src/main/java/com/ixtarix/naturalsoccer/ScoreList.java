/*
 * Extends BaseScore with a list of score entries and a LeaderboardInfo built from separate
 * leaderboard fields, and toString appends the count and the leaderboard to the base text.
 */
package com.ixtarix.naturalsoccer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A score carrying a list of score entries and the leaderboard they belong to.
 */
public class ScoreList extends BaseScore implements ScoresResponse {
    private final List<ScoreEntry2> scores;
    private final int numScores;
    private final Leaderboard3 leaderboard;

    public ScoreList(final ScoreEntry2[] scoreArray,
                     final String leaderboardDisplayText,
                     final ScoreFormat scoreFormat,
                     final String leaderboardName,
                     final String leaderboardId,
                     final int score,
                     final String imageUrl) {
        super(score);
        // Arrays.asList wraps the array without copying it, so later writes to the array show in
        // getScores, and add or remove on the list throw UnsupportedOperationException.
        scores = Arrays.asList(scoreArray);
        // The count is captured once, and it stays accurate because the wrapped list has a fixed
        // size.
        numScores = scores.size();
        leaderboard = new LeaderboardInfo(leaderboardId, leaderboardName, leaderboardDisplayText, scoreFormat, imageUrl);
    }

    public ScoreList(int score, ScoreContext ctx) {
        super(score, ctx);
        scores = new ArrayList<ScoreEntry2>();
        numScores = 0;
        // This is a placeholder leaderboard with empty strings and the UNKNOWN format.
        leaderboard = new LeaderboardInfo("", "", "", ScoreFormat.UNKNOWN, "");
    }

    @Override
    public final List<ScoreEntry2> getScores() {
        return scores;
    }

    @Override
    public final int getScoreCount() {
        return numScores;
    }

    @Override
    public final String toString() {
        String s = super.toString();
        s += "\n numScores: " + numScores;
        s += "\n leaderboard: " + leaderboard;

        return s;
    }
}
