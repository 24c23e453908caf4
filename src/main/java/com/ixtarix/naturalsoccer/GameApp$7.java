package com.ixtarix.naturalsoccer;

/**
 * Squad whose newPlayer call always returns a new Player4.
 */
class GameApp$7 extends Squad<Player4> {
    final GameApp app;

    GameApp$7(GameApp app) {
        this.app = app;
    }

    @Override public Player4 newPlayer() {
        return new Player4();
    }
}
