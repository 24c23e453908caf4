/*
 * Feeds a PlayerInput from network datagrams instead of a local device. The thread started by
 * receive swaps in a freshly parsed RemoteInput2 under the object's lock. The synchronized setTime
 * reads that snapshot to advance per-action button states, apply a dead zone and clamp to the
 * stick, and copy the trigger values. The query methods only read what setTime left, so their
 * answers change once per setTime call.
 */
package com.ixtarix.naturalsoccer;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.nio.ByteBuffer;
import java.util.Arrays;

public class RemoteController extends PlayerInput {
    private RemoteInput2 input = new RemoteInput2();
    private Vector32 stick = new Vector32();
    private boolean neutral;
    private float stickMagnitude;
    private float stickX;
    private float stickY;

    /**
     * Takes the RelaySender's datagrams (port 12346) from socket on a thread of its own until the
     * socket is closed. Each one, five floats and then the buttons as an int, becomes the state the
     * next setTime reads.
     */
    public void receive(final DatagramSocket socket) {
        new Thread() {
            @Override
            public void run() {
                // 24 bytes: five 4-byte floats and a 4-byte int, read big-endian as ByteBuffer
                // does by default.
                byte[] data = new byte[24];
                DatagramPacket packet = new DatagramPacket(data, data.length);
                try {
                    while (true) {
                        socket.receive(packet);
                        ByteBuffer buffer = ByteBuffer.wrap(data);
                        // A new object per datagram means setTime never sees a half-written state.
                        RemoteInput2 state = new RemoteInput2();
                        state.x = buffer.getFloat();
                        state.stickX = buffer.getFloat();
                        state.stickY = buffer.getFloat();
                        state.triggerLeft = buffer.getFloat();
                        state.triggerRight = buffer.getFloat();
                        state.buttons = buffer.getInt();
                        synchronized (RemoteController.this) {
                            input = state;
                        }
                    }
                } catch (IOException e) {
                    // The socket was closed.
                }
            }
        }.start();
    }

    @Override
    public synchronized void setTime(float time) {
        // Update buttons
        for (int i=0; i<ACTIONS.length; ++i) {
            // Action i is bit i of buttons.
            boolean pressed = (input.buttons & (1 << i)) != 0;
            if (pressed) {
                // Only a press from UP becomes PRESSED and records its start time; a held RESET
                // stays RESET until release.
                if (buttonStates[i] == ButtonState.UP) {
                    buttonStates[i] = ButtonState.PRESSED;
                    actionValues[i] = this.time;
                } else if (buttonStates[i] != ButtonState.RESET) {
                    buttonStates[i] = ButtonState.DOWN;
                }
            } else {
                // RELEASED lasts a single call before turning to UP, and releasing also clears
                // RESET.
                if (buttonStates[i] == ButtonState.DOWN) {
                    buttonStates[i] = ButtonState.RELEASED;
                } else {
                    buttonStates[i] = ButtonState.UP;
                }
            }
        }

        // Update stick
        stick.x = input.stickX;
        stick.y = input.stickY;
        // Per-axis dead zone: the stick counts as centred when both axes are under 0.3.
        neutral = Math.abs(stick.x) < 0.3F && Math.abs(stick.y) < 0.3F;

        if (neutral) {
            stickMagnitude = 0f;
            stick.setZero();
        } else {
            float magSq = stick.lengthSquared();
            // Past 0.7 the direction is normalized and the magnitude clamped to 1, so (0.6, 0.6)
            // gives 1. (0.4, 0.2) keeps its length, about 0.45, and stays unnormalized.
            if (magSq > 0.7 * 0.7) {
                stickMagnitude = 1f;
                stick.normalize();
            } else {
                stickMagnitude = (float) Math.sqrt(magSq);
            }
        }

        // update triggers
        stickX = input.triggerLeft;
        stickY = input.triggerRight;
    }

    @Override
    public void readDirection(Vector32 direction) {
        direction.copyFrom(stick);
    }

    @Override
    public float getMagnitude() {
        return stickMagnitude;
    }

    @Override
    public boolean isLocked() {
        return neutral;
    }

    @Override
    public boolean isHeld(InputAction button) {
        // True only on the call that first saw the press.
        return buttonStates[button.ordinal()] == ButtonState.PRESSED;
    }

    @Override
    public boolean isPressed(InputAction button) {
        return buttonStates[button.ordinal()].isDown;
    }

    @Override
    public float getValue(InputAction button) {
        int id = button.ordinal();
        // Hold duration, given only on the release call; NaN otherwise.
        return buttonStates[id] == ButtonState.RELEASED ? this.time - this.actionValues[id] : Float.NaN;
    }

    @Override
    public float getValueAbove(InputAction button, float min) {
        int id = button.ordinal();
        float ret;
        // Caps the hold duration at min. On release it gives the smaller of the two, while still
        // down it gives min once min has been reached, and otherwise NaN.
        if(buttonStates[id] == ButtonState.RELEASED) {
            ret = Math.min(this.time - this.actionValues[id], min);
        } else if(buttonStates[id] == ButtonState.DOWN && this.time - this.actionValues[id] >= min) {
            ret = min;
        } else {
            ret = Float.NaN;
        }

        return ret;
    }

    @Override
    public void resetAction(InputAction button) {
        // RESET survives until release and then turns to UP, so the current press never reports
        // DOWN or RELEASED.
        buttonStates[button.ordinal()] = ButtonState.RESET;
    }

    @Override
    public void setMapping(ControllerMappings.ButtonMapping mapping) {
    }

    @Override
    public String getLabel() {
        return "Remote Controller";
    }

    @Override
    protected void resetButtons() {
        super.resetButtons();
        neutral = true;

        if (stick != null) {
            stick.setZero();
        }

        stickMagnitude = 0f;

        Arrays.fill(buttonStates, ButtonState.UP);
    }

    @Override
    public float getSprintLevel() {
        return stickY;
    }

    public static class RemoteInput2 {
        // Fields
        public float x;
        // Buttons
        public int buttons;
        // Axiis
        public float stickX;
        public float stickY;
        public float triggerLeft;
        public float triggerRight;
    }
}
