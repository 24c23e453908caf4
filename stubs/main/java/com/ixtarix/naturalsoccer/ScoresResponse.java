/*
 * Stand-in for the Amazon GameCircle scores reply (GetScoresResponse), which is not served.
 * ScoreList is the project's own implementation of it.
 */
package com.ixtarix.naturalsoccer;

import java.util.List;

public interface ScoresResponse {
    boolean isError();

    List<ScoreEntry2> getScores();

    int getScoreCount();
}
