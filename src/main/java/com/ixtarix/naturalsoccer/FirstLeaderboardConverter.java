/*
 * Turns a leaderboard metadata result into a single frozen leaderboard, the first entry in its
 * buffer. It returns null when the result is null, its buffer is null, or the buffer holds no
 * entries.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.data.AbstractDataBuffer;
import com.google.android.gms.common.internal.zzbo;
import com.google.android.gms.games.leaderboard.Leaderboard;
import com.google.android.gms.games.leaderboard.Leaderboards;

public final class FirstLeaderboardConverter implements zzbo {
   private static Leaderboard getFirstLeaderboard(Leaderboards.LeaderboardMetadataResult metadataResult) {
      if(metadataResult != null) {
         AbstractDataBuffer buffer = metadataResult.getLeaderboards();
         Leaderboard leaderboard = null;
         if(buffer != null) {
            try {
               if(buffer.getCount() > 0) {
                  // freeze() yields an immutable copy, so the leaderboard stays usable after the
                  // buffer is released below.
                  leaderboard = (Leaderboard)((Leaderboard)buffer.get(0)).freeze();
               }
            } finally {
               if(buffer != null) {
                  buffer.release();
               }

            }

            return leaderboard;
         }
      }

      // This is reached only for a null result or a null buffer; an empty buffer returns null from
      // inside the branch above.
      return null;
   }

   @Override
   public final Object zzb(Result result) {
      return getFirstLeaderboard((Leaderboards.LeaderboardMetadataResult)result);
   }
}
