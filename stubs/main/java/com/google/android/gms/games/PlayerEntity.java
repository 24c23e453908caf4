/*
 * Stand-in for Google Play services' PlayerEntity: a copy of a Player.
 */
package com.google.android.gms.games;

public final class PlayerEntity {
    public PlayerEntity(Player player) {
    }
}
