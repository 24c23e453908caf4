/*
 * Frees the leaderboard buffer held by a metadata result, if it has one.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.games.internal.zzo;
import com.google.android.gms.games.leaderboard.Leaderboards;

public final class LeaderboardsResultReleaser implements zzo {
   @Override
   public final void release(Object o) {
      // The argument must be a non-null LeaderboardMetadataResult; any other type fails the cast.
      Leaderboards.LeaderboardMetadataResult metadataResult = (Leaderboards.LeaderboardMetadataResult)o;
      if(metadataResult.getLeaderboards() != null) {
         metadataResult.getLeaderboards().release();
      }

   }
}
