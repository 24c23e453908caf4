/*
 * Builds one instance of every behavior for a single player, all sharing the same game context and
 * player, so the code switches behaviors by choosing one of these fields instead of allocating a
 * new one. Because each instance is reused, values from an earlier use remain in its fields until
 * a start method overwrites them.
 */
package com.ixtarix.naturalsoccer;

public class BehaviorSet {

    /**
     * Cycle is the behavior that the shown behaviors switch back to, through
     * actor.reception.cycle, when they finish.
     */
    public final CycleState cycle;

    public final JumpState jump;
    public final ShootState shoot;
    public final InterceptState intercept;
    public final DiveAction pass;

    public final LaunchState launch;

    public final ApproachState approach;
    public final RhythmState rhythm;
    public final IdleState idle;

    public final DiveState dive;
    public final GuardState guard;

    public BehaviorSet(GameContext game, PlayerBody player) {
        cycle = new CycleState(game, player);

        jump = new JumpState(game, player);
        shoot = new ShootState(game, player);
        intercept = new InterceptState(game, player);
        pass = new DiveAction(game, player);

        launch = new LaunchState(game, player);

        approach = new ApproachState(game, player);
        rhythm = new RhythmState(game, player);
        idle = new IdleState(game, player);

        dive = new DiveState(game, player);
        guard = new GuardState(game, player);
    }
}
