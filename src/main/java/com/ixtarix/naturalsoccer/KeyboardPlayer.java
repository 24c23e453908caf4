/*
 * Turns the keyboard into a PlayerInput. The constructor sets default keys and overrides them from
 * a keyboard.txt properties file in the save directory, then fixes START to Escape. Each setTime
 * polls the keys into the same press, hold and release states the gamepad player uses. It also
 * turns the direction keys into a unit direction, optionally eased between nearby directions.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.files.FileHandle;
import com.ixtarix.naturalsoccer.ControllerMappings.ButtonMapping;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class KeyboardPlayer extends PlayerInput {
	private boolean idle;
	private float strength;
	private int[] keyCodes;
	private final Vector32 stick = new Vector32();
	private int leftKey = Input.Keys.LEFT;
	private int rightKey = Input.Keys.RIGHT;
	private int upKey = Input.Keys.UP;
	private int downKey = Input.Keys.DOWN;
	/**
	 * When set, turns of up to 90 degrees are eased over several frames instead of snapping.
	 */
	private final boolean smoothDiagonal;

	public KeyboardPlayer(GameApp gameApp, boolean smoothDiagonal) {
		this.smoothDiagonal = smoothDiagonal;
		keyCodes = new int[InputAction.values().length];
		keyCodes[InputAction.PASS.ordinal()] = Input.Keys.D;
		keyCodes[InputAction.CHIP_OR_SLIDING_TACKLE.ordinal()] = Input.Keys.A;
		keyCodes[InputAction.SHOOT.ordinal()] = Input.Keys.S;
		keyCodes[InputAction.SWITCH_PLAYER.ordinal()] = Input.Keys.Q;
		keyCodes[InputAction.SPRINT.ordinal()] = Input.Keys.SHIFT_LEFT;

		FileHandle f = new FileHandle(new File(gameApp.getSaveDirectory(), "keyboard.txt"));
		if (f.exists()) {
			InputStream in;
			try {
				Properties props = new Properties();
				in = f.read();
				props.load(in);
				// Each entry is a key name; a missing entry is looked up as "N/A", and any
				// negative result keeps the default.
				int keyCode = Input.Keys.valueOf(props.getProperty("UP", "N/A"));
				if (keyCode >= 0)
					upKey = keyCode;
				keyCode = Input.Keys.valueOf(props.getProperty("DOWN", "N/A"));
				if (keyCode >= 0)
					downKey = keyCode;
				keyCode = Input.Keys.valueOf(props.getProperty("LEFT", "N/A"));
				if (keyCode >= 0)
					leftKey = keyCode;
				keyCode = Input.Keys.valueOf(props.getProperty("RIGHT", "N/A"));
				if (keyCode >= 0)
					rightKey = keyCode;
				keyCode = Input.Keys.valueOf(props.getProperty("PASS", "N/A"));
				if (keyCode >= 0)
					keyCodes[InputAction.PASS.ordinal()] = keyCode;
				keyCode = Input.Keys.valueOf(props.getProperty("SHOOT", "N/A"));
				if (keyCode >= 0)
					keyCodes[InputAction.SHOOT.ordinal()] = keyCode;
				keyCode = Input.Keys.valueOf(props.getProperty("CHIP", "N/A"));
				// The CHIP entry binds CHIP_OR_SLIDING_TACKLE, not CHIP.
				if (keyCode >= 0)
					keyCodes[InputAction.CHIP_OR_SLIDING_TACKLE.ordinal()] = keyCode;
				keyCode = Input.Keys.valueOf(props.getProperty("SWITCH", "N/A"));
				if (keyCode >= 0)
					keyCodes[InputAction.SWITCH_PLAYER.ordinal()] = keyCode;
				keyCode = Input.Keys.valueOf(props.getProperty("SPRINT", "N/A"));
				if (keyCode >= 0)
					keyCodes[InputAction.SPRINT.ordinal()] = keyCode;
				in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}

		}

		// Set after loading, so the file cannot rebind START.
		keyCodes[InputAction.START.ordinal()] = Input.Keys.ESCAPE;
	}

	@Override
	public void setTime(float t) {
		for (int i = 0; i < ACTIONS.length; i++) {
			int keyCode = keyCodes[i];
			// Same transitions as the gamepad player: UP to PRESSED with a time stamp, DOWN while
			// held, RELEASED for one poll, and RESET kept until the key is let go.
			if (keyCode >= 0) {
				if (Gdx.input.isKeyPressed(keyCode)) {
					if (buttonStates[i] == ButtonState.UP) {
						buttonStates[i] = ButtonState.PRESSED;
						actionValues[i] = time;
					} else if (buttonStates[i] != ButtonState.RESET)
						buttonStates[i] = ButtonState.DOWN;
				} else {
					if (buttonStates[i] == ButtonState.DOWN)
						buttonStates[i] = ButtonState.RELEASED;
					else
						buttonStates[i] = ButtonState.UP;
				}
			}
		}

		Vector32 snap = Vectors.obtain();
		// Left wins over right and up over down, so opposite keys held together do not cancel; y =
		// -1 is up.
		if (Gdx.input.isKeyPressed(leftKey))
			snap.x = -1;
		else if (Gdx.input.isKeyPressed(rightKey))
			snap.x = 1;
		else
			snap.x = 0;
		if (Gdx.input.isKeyPressed(upKey))
			snap.y = -1;
		else if (Gdx.input.isKeyPressed(downKey))
			snap.y = 1;
		else
			snap.y = 0;

		// While moving, the stick moves toward the new direction by a fraction of at most 5*t,
		// before being normalized below; a turn of more than 90 degrees snaps at once.
		if (smoothDiagonal && !isLocked() && (snap.x != 0 || snap.y != 0) && snap.dot(stick) >= 0) {
			final float LERPING_RATE = 5;
			// With t = 0.016 s, k is 0.08, so going from (1, 0) toward (0, -1), whose dot product
			// is 0 and so still eases, the stick becomes (0.92, -0.08) before normalizing.
			final float k = Math.min(1f, LERPING_RATE * t);
			stick.x += (snap.x - stick.x) * k;
			stick.y += (snap.y - stick.y) * k;
		} else
			stick.copyFrom(snap);

		// There is no partial tilt on keys: strength is either 0 or 1.
		idle = stick.x == 0 && stick.y == 0;
		if (idle) {
			strength = 0;
			stick.setZero();
		} else {
			strength = 1;
			stick.normalize();
		}
	}

	@Override
	public void readDirection(Vector32 dir) {
		dir.copyFrom(stick);
	}

	@Override
	public float getMagnitude() {
		return strength;
	}

	@Override
	public boolean isLocked() {
		return idle;
	}

	@Override
	public boolean isHeld(InputAction action) {
		return buttonStates[action.ordinal()] == ButtonState.PRESSED;
	}

	@Override
	public boolean isPressed(InputAction action) {
		return buttonStates[action.ordinal()].isDown;
	}

	@Override
	public float getValue(InputAction action) {
		int ordinal = action.ordinal();
		if (buttonStates[ordinal] == ButtonState.RELEASED) {
			return time - actionValues[ordinal];
		} else
			return Float.NaN;
	}

	@Override
	public float getValueAbove(InputAction action, float f) {
		int ordinal = action.ordinal();
		// Released gives the hold time capped at f, a hold that reaches f gives f, and anything
		// else gives NaN.
		if (buttonStates[ordinal] == ButtonState.RELEASED) {
			return Math.min(time - actionValues[ordinal], f);
		} else if (buttonStates[ordinal] == ButtonState.DOWN && time - actionValues[ordinal] >= f)
			return f;
		else
			return Float.NaN;
	}

	@Override
	public void resetAction(InputAction action) {
		buttonStates[action.ordinal()] = ButtonState.RESET;
	}

	/**
	 * Keys come only from the defaults and the file; controller mappings are ignored.
	 */
	@Override
	public void setMapping(ButtonMapping mapping) {
	}

	@Override
	public String getLabel() {
		// Also the key under which ControllerManager looks up a mapping, which this class ignores.
		return "Keyboard";
	}

}
