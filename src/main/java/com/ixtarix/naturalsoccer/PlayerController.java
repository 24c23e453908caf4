package com.ixtarix.naturalsoccer;

/**
 * Team-level control interface, generic over the formation type it accepts.
 */
public interface PlayerController<FormType extends Formation>
{
    float getSpeed();

    FormType getFormation();

    Player2 findNearestPlayer(Vector32 point);

    void setSpeed(float speed);

    void setFormation(FormType newFormation);

    void kickTo(Vector32 velocity);

    void setBallTarget(Vector32 spot, Player2 preferred);

    void shoot(final Vector32 direction, Player2 controlled, KickState state);

    /**
     * ignoreOffside lets a pass bypass offside handling in the implementation.
     */
    void pass(Vector32 direction, Player2 controlled, PassState state, boolean ignoreOffside);

    void tackle(Vector32 direction, Player2 p, PursuitState state);

    void setFormationTarget(Vector32 target, Player2 runner, boolean performOffsideCheck);

    void receive(Vector32 direction, Player2 controlled, boolean controlledPass);
}
