/*
 * Stand-in for Google Play services' Player.
 */
package com.google.android.gms.games;

import com.google.android.gms.common.data.Freezable;

public interface Player extends Freezable<Player> {
}
