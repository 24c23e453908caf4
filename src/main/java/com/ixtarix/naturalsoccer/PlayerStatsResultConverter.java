/*
 * Extracts a frozen PlayerStats from a load-player-stats result. It returns null when either the
 * result or its stats is null.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.zzbo;
import com.google.android.gms.games.stats.PlayerStats;
import com.google.android.gms.games.stats.Stats;

public final class PlayerStatsResultConverter implements zzbo {
   @Override
   public final Object zzb(Result result) {
      Stats.LoadPlayerStatsResult playerStatsResult = (Stats.LoadPlayerStatsResult)result;
      PlayerStats frozenStats = null;
      if(playerStatsResult != null) {
         PlayerStats playerStats = playerStatsResult.getPlayerStats();
         if(playerStats != null) {
            // freeze() gives an immutable copy that callers can keep independently of the result
            // object.
            frozenStats = (PlayerStats)playerStats.freeze();
         }
      }

      return frozenStats;
   }
}
