package com.ixtarix.naturalsoccer;

/**
 * Squad whose newPlayer call always returns a new Player4.
 */
class GameApp$6 extends Squad<Player4> {
    final GameApp app;

    GameApp$6(GameApp app) {
        this.app = app;
    }

    @Override public Player4 newPlayer() {
        return new Player4();
    }
}
