/*
 * Stand-in for Google Play services' PlayerStats.
 */
package com.google.android.gms.games.stats;

import com.google.android.gms.common.data.Freezable;

public interface PlayerStats extends Freezable<PlayerStats> {
}
