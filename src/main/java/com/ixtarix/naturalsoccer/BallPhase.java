package com.ixtarix.naturalsoccer;

public class BallPhase extends Phase {
    public BallPhase(GameContext game) {
        super(game);
    }

    @Override
    public void update(float dt) {
        game.ui.update(dt);

        // Between periods (penaltyState) time goes to ballPhases. Otherwise only the camera steps.
        // Both use game.scale times dt.
        if (game.ballState == game.states.penaltyState) {
            game.stateStack.ballPhases.update(game.scale * dt);
        } else {
            game.collisions.update(game.scale * dt);
        }
    }

    @Override
    public void pause() {
        game.phase.show();
        game.ui.pause();
    }

    @Override
    public void start2() {
    }
}
