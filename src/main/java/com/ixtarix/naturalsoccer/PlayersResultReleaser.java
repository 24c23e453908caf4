/*
 * Releases the player buffer held by a load-players result, if it has one.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.games.Players;
import com.google.android.gms.games.internal.zzo;

public final class PlayersResultReleaser implements zzo {
   @Override
   public final void release(Object o) {
      // The argument must be a non-null LoadPlayersResult.
      Players.LoadPlayersResult loadPlayersResult = (Players.LoadPlayersResult)o;
      if(loadPlayersResult.getPlayers() != null) {
         loadPlayersResult.getPlayers().release();
      }

   }
}
