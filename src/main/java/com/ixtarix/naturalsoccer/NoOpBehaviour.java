/*
 * A PlayerBehavior with a null game and id -1 whose handlers are all empty, so calling any of them
 * changes no state.
 */
package com.ixtarix.naturalsoccer;

public class NoOpBehaviour extends PlayerBehavior {

    public NoOpBehaviour() {
        // None of the handlers below read the null game.
        super(null, (byte) -1);
    }

    @Override
    public void handleIdle(OpenPlayState state) {

    }

    @Override
    public void handleRestart(RestartState state) {

    }

    @Override
    public void handleSetPiece(SetPieceState state) {

    }

    @Override
    public void handleWhistle(WhistleState state) {

    }

    @Override
    public void handleKick(KickState state) {

    }

    @Override
    public void handlePass(PassState state) {

    }

    @Override
    public void handlePursuit(PursuitState state) {

    }

    @Override
    public void handleJump(JumpState state) {

    }

    @Override
    public void handleShoot(ShootState state) {

    }

    @Override
    public void handleCycle(CycleState state) {

    }
}
