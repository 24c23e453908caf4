package com.ixtarix.naturalsoccer;

public class BallPhase extends Phase {
    public BallPhase(GameContext game) {
        super(game);
    }

    @Override
    public void update(float dt) {
        game.ui.update(dt);

        // In the position state, time goes to ballPhases. Otherwise only collisions step. Both use
        // game.scale times dt.
        if (game.ballState == game.states.position) {
            game.stateStack.ballPhases.update(game.scale * dt);
        } else {
            game.collisions.step(game.scale * dt);
        }
    }

    @Override
    public void pause() {
        game.phase.start();
        game.ui.pause();
    }

    @Override
    public void start2() {
    }
}
