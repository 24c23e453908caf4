/*
 * Turns one local controller into the input state a relay sender transmits: each buildState call
 * reads the controller's axes and first three buttons into one reused RemoteInput2, stamped with
 * the game's current frame index.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.controllers.Controller;

import java.net.SocketException;
import java.net.UnknownHostException;

class GameApp$11 extends RelayNetwork.RelaySender {
    final GameApp app;

    final Controller controller;

    /**
     * One instance is overwritten on every buildState call, so a caller must use the returned
     * state before asking for the next one.
     */
    private RemoteController.RemoteInput2 remoteInput = new RemoteController.RemoteInput2();

    GameApp$11(GameApp app, Controller controller) throws SocketException, UnknownHostException {
        this.app = app;
        this.controller = controller;
    }

    @Override
    public RemoteController.RemoteInput2 buildState(float dt) {
        remoteInput.x = app.game.frameIndex;
        remoteInput.stickX = controller.getAxis(1);
        remoteInput.stickY = controller.getAxis(0);
        remoteInput.triggerLeft = controller.getAxis(4);
        remoteInput.triggerRight = -controller.getAxis(4);
        // Cleared on each call so a released button drops its bit; each pressed button then sets
        // the bit at its action's ordinal.
        remoteInput.buttons = 0;

        if (controller.getButton(0)) {
            remoteInput.buttons |= 1 << PlayerInput.InputAction.PASS.ordinal();
        }

        if (controller.getButton(1)) {
            remoteInput.buttons |= 1 << PlayerInput.InputAction.SHOOT.ordinal();
        }

        if (controller.getButton(2)) {
            remoteInput.buttons |= 1 << PlayerInput.InputAction.CHIP_OR_SLIDING_TACKLE.ordinal();
        }

        System.out.println("BUTTONS: " + remoteInput.buttons);

        return remoteInput;
    }
}
