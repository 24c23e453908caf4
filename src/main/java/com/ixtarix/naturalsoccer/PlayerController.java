/*
 * Team-level operations over a formation type: speed and formation access, finding the player
 * nearest a point, and issuing kicks, passes, shots, tackles, receptions and formation targets on
 * given bodies.
 */
package com.ixtarix.naturalsoccer;

public interface PlayerController<FormType extends Formation>
{
    float getSpeed();

    FormType getFormation();

    PlayerBody findNearestPlayer(Vector32 point);

    void setSpeed(float speed);

    void setFormation(FormType newFormation);

    void kickTo(Vector32 velocity);

    void setBallTarget(Vector32 spot, PlayerBody preferred);

    void shoot(final Vector32 direction, PlayerBody controlled, KickState state);

    void pass(Vector32 direction, PlayerBody controlled, PassState state, boolean ignoreOffside);

    void tackle(Vector32 direction, PlayerBody p, PursuitState state);

    void setFormationTarget(Vector32 target, PlayerBody runner, boolean performOffsideCheck);

    void receive(Vector32 direction, PlayerBody controlled, boolean controlledPass);
}
