/*
 * Turns a load-players result into one frozen player, the first in its buffer. It gives null when
 * the result is null, its buffer is null, or the buffer is empty.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.data.AbstractDataBuffer;
import com.google.android.gms.common.internal.zzbo;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.Players;

public final class FirstPlayerConverter implements zzbo {
   private static Player getFirstPlayer(Players.LoadPlayersResult playersResult) {
      if(playersResult != null) {
         AbstractDataBuffer buffer = playersResult.getPlayers();
         Player player = null;
         if(buffer != null) {
            try {
               if(buffer.getCount() > 0) {
                  // The frozen copy is taken before release in the finally block, which keeps the
                  // returned player valid afterwards.
                  player = (Player)((Player)buffer.get(0)).freeze();
               }
            } finally {
               // Release runs even if get(0) or freeze() throws.
               if(buffer != null) {
                  buffer.release();
               }

            }

            return player;
         }
      }

      return null;
   }

   @Override
   public final Object zzb(Result result) {
      return getFirstPlayer((Players.LoadPlayersResult)result);
   }
}
