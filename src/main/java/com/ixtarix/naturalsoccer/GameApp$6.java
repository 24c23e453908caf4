package com.ixtarix.naturalsoccer;

/**
 * Squad whose newPlayer call always returns a new PlayerRecord.
 */
class GameApp$6 extends Squad<PlayerRecord> {
    final GameApp app;

    GameApp$6(GameApp app) {
        this.app = app;
    }

    @Override public PlayerRecord newPlayer() {
        return new PlayerRecord();
    }
}
