package com.ixtarix.naturalsoccer;

/**
 * Kick styles used by SetPieceKickBuilder: an automatic kick, a kick along a given direction and
 * power, and a power update run during init.
 */
public interface KickStrategy {
    GameAction createKick();

    GameAction createKickAt(Vector32 vector3, float f, PlayerInput playerInput);

    void updatePower();
}
