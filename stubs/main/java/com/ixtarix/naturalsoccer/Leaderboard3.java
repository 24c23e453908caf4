/*
 * Stand-in for the Amazon GameCircle leaderboard description (Leaderboard), which is not served.
 * LeaderboardInfo implements it; no caller uses a member of it.
 */
package com.ixtarix.naturalsoccer;

public interface Leaderboard3 {
}
