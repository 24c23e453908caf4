/*
 * Ball state for a restart at a given spot: begin records the team and position, and onEnter
 * places the ball, hands it to that team's nearest player, resets every body and sets up the
 * shared PlayerBehavior helper. While the state is idle, onTick keeps the ball at the spot;
 * otherwise it runs the current action, turns controls off and resets the helper.
 */
package com.ixtarix.naturalsoccer;

public class RestartState extends BallState {
    public PlayerBody restartPlayer;
    public Team restartingTeam;

    public Vector32 restartPosition = new Vector32();
    public Vector32 restartTarget = new Vector32();

    private final KickStrategy restartRules = PlayerBehavior.helper.pass;

    public RestartState(GameContext match) {
        super(match);
    }

    public void begin(Team team, Vector32 position) {
        super.clearAction();
        this.restartingTeam = team;
        restartPosition.copyFrom(position);
        // z is zeroed here and raised again in onEnter only after the nearest player has been
        // found.
        restartPosition.z = 0;
        restartTarget.copyFrom(Vector32.ZERO);
    }

    @Override
    public void onEnter() {
        restartPlayer = restartingTeam.strategy.findNearestPlayer(restartPosition);
        restartPosition.z = 1.85f * 0.7f;
        match.setBallPath(restartPosition, Vector32.ZERO);
        match.physics.position.setZero();
        restartPlayer.receiveBall(1.0f, PlayerBody.ReceptionState.FULL);
        for (Team team : match.players.teams) {
            team.strategy.kickTo(restartPosition);
        }
        for (PlayerBody p : match.ballFinder.bodies) {
            p.reset();
            p.team.strategy.setBallTarget(p.getStart(), p);
        }
        restartPlayer.getStart().copyFrom(restartPosition);
        restartPlayer.getStart().z = 0;
        match.collisions.followTarget(match.physics.getStart(), 1f);
        match.ballController.clearTarget();
        match.timing.reset();
        match.setAllControls(true);
        // x is -1 left of the pitch centre and 1 otherwise, so the facing vector (-x, 0, 0) points
        // toward the centre in x.
        float x = restartPosition.x < match.config.pitchCenter.x ? -1 : 1;
        Vector32 aim = Vectors.obtain();
        // Aim is halfway between the restart spot and the goal centre for the restarting team's
        // side.
        Vector32.lerp(aim, restartPosition, match.penaltyArea.goalFor(restartingTeam.side).goalCenter, 0.5f);
        PlayerBehavior.helper.init(restartPlayer, match, restartPosition, Vectors.obtainWith(-x, 0, 0), aim, shootAction, defenseHelper, restartRules);
    }

    @Override
    public void onTick() {
        if (!isIdle()) {
            // Keeps the ball x within 0 and the pitch width while the restart action runs.
            restartPosition.x = MathUtil.clamp(restartPosition.x, 0, match.config.goalWidth);
            match.setBallPath(restartPosition, Vector32.ZERO);
            currentAction.execute();
            // Controls are switched off only after the action has run, then the shared helper is
            // reset.
            match.setAllControls(false);
            PlayerBehavior.helper.reset();
        } else {
            match.setBallPath(restartPosition, Vector32.ZERO);
        }
    }

    @Override
    public void accept(PlayerBehavior ai) {
        ai.handleRestart(this);
    }

}
