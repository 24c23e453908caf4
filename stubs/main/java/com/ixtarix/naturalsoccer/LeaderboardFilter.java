/*
 * Stand-in for the Amazon GameCircle leaderboard filter (LeaderboardFilter), which is not served.
 */
package com.ixtarix.naturalsoccer;

public enum LeaderboardFilter {
    GLOBAL_ALL_TIME
}
