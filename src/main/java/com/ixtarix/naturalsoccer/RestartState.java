package com.ixtarix.naturalsoccer;

public class RestartState extends MatchState2 {
    public Player2 restartPlayer;
    public Team restartingTeam;

    public Vector32 restartPosition = new Vector32();
    public Vector32 restartTarget = new Vector32();

    private final KickStrategy restartRules = PlayerBehavior.helper.kickStrategy;

    public RestartState(GameContext match) {
        super(match);
    }

    public void begin(Team team, Vector32 position) {
        super.clearAction();
        this.restartingTeam = team;
        restartPosition.set(position);
        // The position is kept on the ground here and raised in onEnter.
        restartPosition.z = 0;
        restartTarget.set(Vector32.ZERO);
    }

    @Override
    public void onEnter() {
        // The taker is chosen from the ground-level position, before z is raised.
        restartPlayer = restartingTeam.strategy.chooseTaker(restartPosition);
        // Example: 1.85 times 0.7 gives a ball height of 1.295.
        restartPosition.z = 1.85f * 0.7f;
        match.moveBall(restartPosition, Vector32.ZERO);
        match.ballState.core.stop();
        restartPlayer.receiveBall(1.0f, Player2.ReceptionState.FULL);
        for (Team team : match.setup.teams) {
            team.strategy.reposition(restartPosition);
        }
        for (Player2 p : match.roster.players) {
            p.reset();
            p.team.strategy.assignRole(p.getPosition(), p);
        }
        // The taker is placed after the roster reset so the reset cannot move it away.
        restartPlayer.getPosition().set(restartPosition);
        restartPlayer.getPosition().z = 0;
        match.camera.follow(match.ballState.getPosition());
        match.kickController.clearTarget();
        match.ball.reset();
        match.setFrozen(false);
        // x is -1 on the left half and 1 on the right, so the facing vector -x points toward the
        // centre.
        float x = restartPosition.x < match.settings.field.centerX ? -1 : 1;
        PlayerBehavior.helper.perform(restartPlayer, match, restartPosition, Vectors.vector(-x, 0, 0), Vector32.blend(Vectors.unit(), restartPosition, match.layout.goalCenter(restartingTeam.side)), shootAction, defenseHelper, restartRules);
    }

    @Override
    public void onTick() {
        if (!isIdle()) {
            // Keeps the ball x within 0 and returnRate while the restart action runs.
            restartPosition.x = MathUtil.clamp(restartPosition.x, 0, match.settings.returnRate);
            match.moveBall(restartPosition, Vector32.ZERO);
            currentAction.execute();
            // The match is frozen right after the action runs, then the helper is told it
            // finished.
            match.setFrozen(true);
            PlayerBehavior.helper.complete();
        } else {
            match.moveBall(restartPosition, Vector32.ZERO);
        }
    }

    @Override
    public void accept(PlayerBehavior ai) {
        ai.onRestart(this);
    }

}
