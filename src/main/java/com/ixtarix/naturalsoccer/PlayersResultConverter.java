/*
 * Converts a load-players result into its player buffer, or into null for a null result. The
 * buffer is returned unreleased.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.zzbo;
import com.google.android.gms.games.Players;

public final class PlayersResultConverter implements zzbo {
   @Override
   public final Object zzb(Result result) {
      Players.LoadPlayersResult loadPlayersResult = (Players.LoadPlayersResult)result;
      return loadPlayersResult == null ? null : loadPlayersResult.getPlayers();
   }
}
