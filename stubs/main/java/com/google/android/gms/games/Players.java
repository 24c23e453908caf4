/*
 * Stand-in for Google Play services' Players: its load result only.
 */
package com.google.android.gms.games;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.data.AbstractDataBuffer;

public interface Players {
    interface LoadPlayersResult extends Result {
        AbstractDataBuffer<Player> getPlayers();
    }
}
