/*
 * Stand-in for Google Play services' Stats: its load result only.
 */
package com.google.android.gms.games.stats;

import com.google.android.gms.common.api.Result;

public interface Stats {
    interface LoadPlayerStatsResult extends Result {
        PlayerStats getPlayerStats();
    }
}
