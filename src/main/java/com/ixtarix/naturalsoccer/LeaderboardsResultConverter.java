/*
 * Converts a leaderboard metadata result into its leaderboard buffer, or null for a null result.
 * The buffer is passed on unreleased, so the receiver owns releasing it.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.zzbo;
import com.google.android.gms.games.leaderboard.Leaderboards;

public final class LeaderboardsResultConverter implements zzbo {
   @Override
   public final Object zzb(Result result) {
      Leaderboards.LeaderboardMetadataResult metadataResult = (Leaderboards.LeaderboardMetadataResult)result;
      return metadataResult == null ? null : metadataResult.getLeaderboards();
   }
}
