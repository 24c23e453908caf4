/*
 * The ball state entered after a goal, holding the scorer, the goal action and a shoot-out flag.
 * Its predicates let player logic decide who celebrates and who is involved. onTick waits on
 * match.elapsed, then switches to the shoot-out state or the kick-off state; with auto replay on,
 * it also pushes a goal replay phase.
 */
package com.ixtarix.naturalsoccer;

/**
 * The celebration after a goal. It lasts a few seconds; then the other team kicks off, or the
 * penalty shoot-out goes on. With auto replay on, the goal is replayed before play goes on.
 */
public class GoalCelebrationState extends BallState {
    public PlayerBody scorer;
    public PlayerAction goal;
    private boolean shootout;

    public GoalCelebrationState(GameContext match) {
        super(match);
    }

    public GoalCelebrationState begin(PlayerBody scorer, PlayerAction goal, boolean shootout) {
        super.clearAction();
        this.scorer = scorer;
        this.goal = goal;
        this.shootout = shootout;
        return this;
    }

    public boolean isOwnGoal() {
        // The goal action's highlight flag is what marks an own goal here.
        return goal.isHighlighted();
    }

    /**
     * Team-mates of the scorer celebrate, unless the goal was an own goal.
     */
    public boolean isCelebrationEligible(PlayerBody player) {
        return !isOwnGoal() && player.team == scorer.team;
    }

    public boolean involves(PlayerBody player) {
        return player == scorer;
    }

    @Override
    public void onTick() {
        // The celebration lasts 4 seconds, or until a pass press after the first second.
        if (match.elapsed > 4.0F || match.elapsed > 1.0F && canPass()) {
            // The next ball state is set before the replay is pushed, and withNextPhase is given
            // the current game phase to return to afterwards.
            match.setBallState(shootout ? match.states.shootoutState : match.states.offsideState);
            if (match.config.autoReplay) {
                match.setState(match.stateStack.goalPhase.withNextPhase(match.getState(), match.sampler));
            }
        }
    }

    @Override
    public void accept(PlayerBehavior ai) {
        ai.onLooseBall(this);
    }
}
