/*
 * Base class for one player's controls. Subclasses supply action values, button states, direction
 * reading and locking. This class adds derived queries: stick magnitude, camera-relative
 * direction, sprint amount, whether any input is active, and a one-second window after the last
 * press.
 */
package com.ixtarix.naturalsoccer;

import java.util.Arrays;

public abstract class PlayerInput
{
    public static final InputAction[] ACTIONS;
    /**
     * Both arrays are indexed by InputAction ordinal.
     */
    protected float[] actionValues;
    protected ButtonState[] buttonStates;
    protected float time;
    public int playerNumber;
    /**
     * volatile makes writes from another thread visible here. NaN means no press has been
     * recorded.
     */
    public volatile float lastPressTime;

    public PlayerInput() {
        this.actionValues = new float[InputAction.values().length];
        this.buttonStates = new ButtonState[InputAction.values().length];
        this.lastPressTime = Float.NaN;
        this.resetButtons();
    }

    protected void resetButtons() {
        Arrays.fill(this.buttonStates, ButtonState.UP);
    }

    public abstract float getValue(final InputAction p0);

    public abstract float getValueAbove(final InputAction p0, final float p1);

    public float getMagnitude() {
        final Vector32 inputDir = Vectors.obtain();
        this.readDirection(inputDir);
        // Only the x and y length counts, so full tilt in one direction reads as that axis value.
        return inputDir.length2D();
    }

    public abstract void setTime(final float p0);

    public abstract void resetAction(final InputAction p0);

    public abstract void readDirection(final Vector32 p0);

    public abstract boolean isLocked();

    public abstract boolean isHeld(final InputAction p0);

    public abstract boolean isPressed(final InputAction p0);

    /**
     * The raw direction is read and then rotated by the camera angle into pitch coordinates, in
     * place.
     */
    public void applyInput(final CameraRig camera, final Vector32 direction) {
        this.readDirection(direction);
        camera.rotate(direction);
    }

    /**
     * time accumulates, but setTime receives only this frame's delta.
     */
    public void advance(final float deltaTime) {
        this.time += deltaTime;
        this.setTime(deltaTime);
    }

    public void setMapping(final ControllerMappings.ButtonMapping mapping) {
    }

    public String getLabel() {
        return null;
    }

    public boolean isAnyPressed() {
        // Any unlocked input counts as active without checking buttons.
        if (!this.isLocked()) {
            return true;
        }
        for (int i = 0; i < PlayerInput.ACTIONS.length; ++i) {
            if (this.isPressed(PlayerInput.ACTIONS[i])) {
                return true;
            }
        }
        return false;
    }

    public float getSprintLevel() {
        return 0.0f;
    }

    public float getSprintAmount() {
        // A pressed sprint button gives 1; otherwise the analog level is used, and NaN from it
        // becomes 0.
        float sprint = this.isPressed(InputAction.SPRINT) ? 1.0f : this.getSprintLevel();
        if (Float.isNaN(sprint)) {
            sprint = 0.0f;
        }
        return sprint;
    }

    public boolean isPressWindowOpen() {
        // Open when nothing has been pressed yet, or when less than one second has passed since
        // lastPressTime. At time 5.4 with a press at 4.6, it is open.
        return Float.isNaN(this.lastPressTime) || this.time - this.lastPressTime < 1.0f;
    }

    static {
        ACTIONS = InputAction.values();
    }

    public enum ButtonState
    {
        UP(false),
        DOWN(true),
        RELEASED(false),
        PRESSED(true),
        RESET(false);

        /**
         * True for DOWN and PRESSED, false for UP, RELEASED and RESET.
         */
        public final boolean isDown;

        ButtonState(boolean isDown) {
            this.isDown = isDown;
        }
    }

    public enum InputAction
    {
        PASS,
        SHOOT,
        CHIP,
        SWITCH_PLAYER,
        START,
        CHIP_OR_SLIDING_TACKLE,
        SPRINT;
    }
}
