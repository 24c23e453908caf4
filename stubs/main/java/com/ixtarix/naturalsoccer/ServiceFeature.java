/*
 * Stand-in for the Amazon GameCircle client's feature set (AmazonGamesFeature), which is not served.
 */
package com.ixtarix.naturalsoccer;

public enum ServiceFeature {
    Achievements,
    Leaderboards,
    Whispersync
}
