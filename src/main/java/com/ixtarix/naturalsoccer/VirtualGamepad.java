/*
 * Implements PlayerInput for the touch controls. setPressed and setStick record raw state from the
 * UI side. setTime turns the raw pressed flags into per-action button states once per step, and
 * stamps the press time so that getValue and getValueAbove can report how long a button was held.
 * The stick is clamped and shaped into a direction plus a magnitude.
 */
package com.ixtarix.naturalsoccer;

import java.util.Arrays;

public class VirtualGamepad extends PlayerInput {
	public Vector32 stick = new Vector32();
	private final boolean[] pressed = new boolean[PlayerInput.InputAction.values().length];
	private float magnitude;
	private final Vector32 previousStick = new Vector32();

	@Override
	public void setTime(float timeElapsed) {
		// Per step: UP becomes PRESSED and stamps time, PRESSED becomes DOWN, and a released DOWN
		// becomes RELEASED. Any other released state becomes UP. A held button in RESET stays
		// RESET until the finger lifts.
		for (int i = 0; i < PlayerInput.ACTIONS.length; i++) {
			if (pressed[i]) {
				if (super.buttonStates[i] == PlayerInput.ButtonState.UP) {
					super.buttonStates[i] = PlayerInput.ButtonState.PRESSED;
					super.actionValues[i] = time;
				}
				else if (super.buttonStates[i] != PlayerInput.ButtonState.RESET) {
					super.buttonStates[i] = PlayerInput.ButtonState.DOWN;
				}
			}
			else {
				if (super.buttonStates[i] == PlayerInput.ButtonState.DOWN) {
					super.buttonStates[i] = PlayerInput.ButtonState.RELEASED;
				}
				else {
					super.buttonStates[i] = PlayerInput.ButtonState.UP;
				}
			}
		}
	}

	@Override
	public void applyInput(CameraRig cam, Vector32 playerDir) {
		readDirection(playerDir);
		cam.rotate(playerDir);
	}

	@Override
	public boolean isLocked() {
		return this.magnitude == 0;
	}

	@Override
	public boolean isHeld(PlayerInput.InputAction action) {
		return super.buttonStates[indexOf(action)] == PlayerInput.ButtonState.PRESSED;
	}

	@Override
	public boolean isPressed(PlayerInput.InputAction action) {
		return super.buttonStates[indexOf(action)].isDown;
	}

	@Override
	public float getValue(PlayerInput.InputAction action) {
		int i = indexOf(action);
		boolean isReleased = super.buttonStates[i] == PlayerInput.ButtonState.RELEASED;
		// Held time is reported only on the step of release. Pressed at 3.0 and released at 3.4
		// gives about 0.4; any other state gives NaN.
		return isReleased ? time - super.actionValues[i] : Float.NaN;
	}

	@Override
	public float getValueAbove(PlayerInput.InputAction action, float threshold) {
		int i = indexOf(action);
		boolean isReleased = super.buttonStates[i] == PlayerInput.ButtonState.RELEASED;
		// Released gives the held time capped at threshold; still down and held at least threshold
		// gives threshold; otherwise NaN. With threshold 0.5, released after 0.3 gives 0.3, down
		// after 0.6 gives 0.5, and down after 0.2 gives NaN.
		if (isReleased) {
			threshold = Math.min(time - super.actionValues[i], threshold);
		}
		else if (super.buttonStates[i] != PlayerInput.ButtonState.DOWN || !(time - super.actionValues[i] >= threshold)) {
			threshold = Float.NaN;
		}
		return threshold;
	}

	private int indexOf(PlayerInput.InputAction action) {
		return action.ordinal();
	}

	public void setPressed(PlayerInput.InputAction action, boolean isPressed) {
		pressed[indexOf(action)] = isPressed;
	}

	@Override
	protected void resetButtons() {
		super.resetButtons();
		// pressed can only be null before this class's field initializers have run, so the guard
		// covers a call made during construction.
		if (pressed != null) {
			Arrays.fill(pressed, false);
		}
	}

	@Override
	public void readDirection(Vector32 vec) {
		// z is zeroed, so the direction stays in the ground plane.
		vec.copyFrom(stick);
		vec.z = 0;
	}

	@Override
	public float getMagnitude() {
		return magnitude;
	}

	public void setStick(float x, float y) {
		// previousStick keeps the clamped but unshaped value. Example: (0.1, 0) has length 0.1,
		// below 0.25, so magnitude = sqrt(0.1)/0.5 ≈ 0.632 and the stick becomes about (0.063, 0).
		// Any length of at least 0.25 becomes a unit vector with magnitude 1, and at exactly 0.25
		// both formulas give 1.
		stick.set2D(x, y).clampLength(1.0f);
		previousStick.copyFrom(stick);
		float len = stick.length();
		if (len >= 0.25) {
			if (len != 1.0f) {
				stick.normalize();
			}
			magnitude = 1;
		}
		else {
			magnitude = (float) (Math.sqrt(len) / 0.5f);
			stick.scale(magnitude);
		}
	}

	@Override
	public void resetAction(PlayerInput.InputAction action) {
		// RESET holds until setTime sees the button released, which returns it to UP.
		super.buttonStates[action.ordinal()] = PlayerInput.ButtonState.RESET;
	}

	public void readPreviousStick(Vector32 stick) {
		stick.copyFrom(previousStick);
	}
}
