/*
 * Per-player counters, updated by PassStatsTracker for touches, passes and interceptions.
 */
package com.ixtarix.naturalsoccer;

public class PlayerStatistics {
    public int passesCompleted;
    public int passesFailed;

    public float timeOnBall;
    public int touches, passesPlayed;
    public int interceptions;
}
