/*
 * Runs a penalty kick as a ball state. begin clears the action and computes the penalty spot from
 * the team's side. pursue also names the taker and routes the finished kick back to the shoot-out.
 * onEnter picks the nearest outfield body when no taker was named, then places the taker at the
 * spot facing the goal centre. onTick then leaves the kick to kickOrHold on each tick.
 */
package com.ixtarix.naturalsoccer;

/**
 * A penalty kick: target, of the team action, shoots from the penalty spot (destination) of the
 * goal that team attacks; shotPlanner builds the shot.
 */
public class PursuitState extends BallState {
    /** The team taking the penalty. */
    public Team action;
    /** The penalty taker. */
    public PlayerBody target;
    /** Whether the taker was named (pursue) rather than picked when the state starts. */
    public boolean targetIsPlayer;
    public final Vector32 destination = new Vector32();
    /** The taker is about to shoot: a second has passed since the state began. */
    public boolean nearTarget;
    public final ShotAction shotPlanner;

    public PursuitState(GameContext match) {
        super(match);
        // The same object as the inherited shootAction, exposed through a final field.
        this.shotPlanner = shootAction;
    }

    public PursuitState begin(Team team) {
        super.clearAction();
        this.action = team;
        this.target = null;
        this.targetIsPlayer = false;
        // Cleared so that an ordinary penalty does not hand the ball to the shoot-out after a
        // shoot-out kick has set it.
        shootAction.followUp = null;
        GoalFrame goal = match.penaltyArea.goalFor(team.side);
        // The spot lies penaltyDistance from the goal centre along y, against side.sign: a goal
        // centre at y 100 with sign 1 and distance 11 gives y 89.
        destination.set(goal.goalCenter.x, goal.goalCenter.y - team.side.sign * match.config.penaltyDistance, 0.0F);
        return this;
    }

    /**
     * A penalty awarded for a foul in the box.
     */
    public PursuitState createAdvantage(Team team) {
        return begin(team);
    }

    /**
     * A penalty taken by the given player (the shoot-out).
     */
    public PursuitState pursue(PlayerBody kicker) {
        begin(kicker.team);
        this.target = kicker;
        this.targetIsPlayer = true;
        // A shoot-out kick hands the ball back to the shoot-out, which judges it.
        shootAction.followUp = match.states.shootoutState;
        return this;
    }

    @Override
    public void onEnter() {
        nearTarget = false;
        if (!targetIsPlayer) {
            // Chosen as the outfield body nearest the spot, which begin has already computed.
            target = action.findNearestOutfield(destination);
        }
        placeTaker(target, destination, match.penaltyArea.goalFor(action.side).goalCenter, PlayerBehavior.helper.shoot);
    }

    @Override
    public void onTick() {
        // Recomputed on every tick, so it turns true once elapsed passes 1.
        nearTarget = match.elapsed > 1.0F;
        kickOrHold(destination);
    }

    @Override
    public void accept(PlayerBehavior ai) {
        // Dispatches to the AI's penalty handler.
        ai.handlePursuit(this);
    }
}
