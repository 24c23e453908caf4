/*
 * Turns screen touches into virtual gamepad input during a match. A touch on a button zone presses
 * that action. Other touches on the left half of the screen drive an analog stick, measured from
 * stickOrigin, which is either fixed at the lower left or placed where the first touch lands.
 * layout derives the button size from screen density and scale, and places the PASS, SHOOT,
 * CHIP_OR_SLIDING_TACKLE and START zones for one of three layouts; every configure or setter call
 * lays out again and clears pointer tracking. Per-action pointer ids record which finger holds
 * which button, so that touchUp and touchDragged release the right one.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;

import java.util.Arrays;

public class OnScreenControls implements InputProcessor {
	/**
	 * Only these three actions and START get position vectors. Every other slot in buttonPositions
	 * stays null, and isInButton treats null as no hit.
	 */
	PlayerInput.InputAction[] actions = { PlayerInput.InputAction.PASS, PlayerInput.InputAction.SHOOT, PlayerInput.InputAction.CHIP_OR_SLIDING_TACKLE };
	private float buttonSize;
	private float halfButtonSize;
	private float zoneSize;
	/**
	 * Square of half the zone size, so hit tests compare squared distances without a square root.
	 */
	private float zoneRadiusSquared;
	/**
	 * When true, layout sets the stick origin; when false, the first free touch on the left half
	 * sets it.
	 */
	boolean fixedPosition = true;
	private Vector32 stickOrigin = new Vector32();
	/**
	 * -1 means no pointer; stickPointer and the entries of actionPointers use the same convention.
	 */
	private int tapPointer = -1;
	private long lastTapTime;
	/**
	 * NaN coordinates mark that no tap is being tracked.
	 */
	private Vector32 tapPosition = new Vector32(Float.NaN, Float.NaN, Float.NaN);

	/**
	 * Both arrays are indexed by action ordinal.
	 */
	private Vector32[] buttonPositions = new Vector32[PlayerInput.InputAction.values().length];
	private int[] actionPointers = new int[PlayerInput.InputAction.values().length];
	private int stickPointer = -1;

	public VirtualGamepad gamepad;
	private float scale;
	private int layout;
	private boolean needsLayout;

	public OnScreenControls(GameContext context, VirtualGamepad gamepad) {
		this.gamepad = gamepad;
		for (PlayerInput.InputAction action : actions) {
			buttonPositions[action.ordinal()] = new Vector32();
		}
		buttonPositions[PlayerInput.InputAction.START.ordinal()] = new Vector32();
		reset();
	}

	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	/**
	 * Called by the activity's back button on the UI thread. In the menus the back key reaches the
	 * menu stage by itself. In a match, where these controls take the input, it holds START on the
	 * virtual gamepad for two frames, so the fixed steps see it pressed, held and released, which
	 * opens the in-game menu.
	 */
	public void handleBack() {
		Gdx.app.postRunnable(new Runnable() {
			private int frames;

			@Override
			public void run() {
				// Runs three times. The gate is checked only on the first run: with no gamepad, or
				// with other input in control, nothing is pressed. Runs 0 and 1 press START, and
				// run 2 releases it and stops reposting.
				if (frames == 0 && (gamepad == null || Gdx.input.getInputProcessor() != OnScreenControls.this)) {
					return;
				}
				gamepad.setPressed(PlayerInput.InputAction.START, frames < 2);
				if (frames++ < 2) {
					Gdx.app.postRunnable(this);
				}
			}
		});
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		if (gamepad != null) {
			int i = 0;
			boolean consumed = false;
			// i is the ordinal index into buttonPositions and is used for both PlayerInput.ACTIONS
			// and actionPointers; the first zone hit wins.
			for (Vector32 buttonPosition : buttonPositions) {
				if (isInButton(buttonPosition, x, y)) {
					gamepad.setPressed(PlayerInput.ACTIONS[i], true);
					actionPointers[i] = pointer;
					consumed = true;
					break;
				}
				i++;
			}

			if (!consumed && x < Gdx.graphics.getWidth() / 2) {
				if (!fixedPosition) {
					// In floating mode the first free touch sets the origin with no deflection. A
					// further touch in the stick area, while that one is held, moves the stick
					// without taking it over.
					if (stickPointer == -1) {
						stickOrigin.x = x;
						stickOrigin.y = y;
						stickPointer = pointer;
					}
					else if (isInStickArea(x, y)) {
						moveStick(x - stickOrigin.x, y - stickOrigin.y);
					}
				}
				else {
					if (isInStickArea(x, y)) {
						stickPointer = pointer;
						moveStick(x - stickOrigin.x, y - stickOrigin.y);
					}
				}
			}
		}
		// A touch replaces the tracked tap only if none is held, or the held one started more than
		// 1e9 ns (one second) ago.
		if (tapPointer == -1 || System.nanoTime() - lastTapTime > 1e9) {
			lastTapTime = System.nanoTime();
			tapPointer = pointer;
			tapPosition.set2D(x, y);
		}
		// Every touch-down is reported as handled.
		return true;
	}

	private void moveStick(float dx, float dy) {
		// Deflection is measured in button sizes. With buttonSize 42, a drag of 21 px to the right
		// gives x = 0.5, before VirtualGamepad clamps and shapes it.
		gamepad.setStick(dx / buttonSize, dy / buttonSize);
	}

	private boolean isInButton(Vector32 button, int x, int y) {
		Vector32 point = Vectors.obtainWith(x, y, 0.0f);
		return button != null && button.distanceSquared(point) <= zoneRadiusSquared;
	}

	private boolean isInStickArea(int x, int y) {
		// A square of side 2.5 button sizes at the lower left; touch y grows downward, so a large
		// y means near the bottom.
		return x < halfButtonSize + buttonSize * 2 && y > Gdx.graphics.getHeight() - (halfButtonSize + buttonSize * 2);
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		if (gamepad != null) {
			// A lifted pointer either frees the stick and centres it, or releases the first action
			// it was holding.
			if (pointer != stickPointer) {
				for (PlayerInput.InputAction action : PlayerInput.ACTIONS) {
					if (pointer == actionPointers[action.ordinal()]) {
						gamepad.setPressed(action, false);
						actionPointers[action.ordinal()] = -1;
						break;
					}
				}
			}
			else {
				stickPointer = -1;
				gamepad.setStick(0, 0);
			}
		}
		if (tapPointer == pointer) {
			tapPointer = -1;
			tapPosition.set(Float.NaN, Float.NaN, Float.NaN);
		}
		return false;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		if (gamepad != null) {
			if (pointer != stickPointer) {
				for (PlayerInput.InputAction action : PlayerInput.ACTIONS) {
					if (pointer == actionPointers[action.ordinal()]) {
						// Sliding a finger off its zone releases that action; sliding onto another
						// zone does not press the new one.
						if (!isInButton(buttonPositions[action.ordinal()], x, y)) {
							gamepad.setPressed(action, false);
							actionPointers[action.ordinal()] = -1;
						}
						return false;
					}
				}
			}
			else {
				moveStick(x - stickOrigin.x, y - stickOrigin.y);
			}
		}
		return false;
	}

	@Override
	public boolean mouseMoved(int x, int y) {
		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY) {
		return false;
	}

	public float getButtonSize() {
		return buttonSize;
	}

	public Vector32 getStickOrigin() {
		return stickOrigin;
	}

	public Vector32[] getButtonPositions() {
		return buttonPositions;
	}

	public float getZoneSize() {
		return zoneSize;
	}

	private void layout() {
		// Example: 60 pixels per cm at scale 1 gives buttonSize 42, halfButtonSize 21, zoneSize
		// 54.6 and a zone radius of 27.3.
		buttonSize = Gdx.graphics.getPpcX() * scale;
		buttonSize *= 0.7;
		halfButtonSize = buttonSize / 2;
		if (fixedPosition) {
			// The fixed origin sits 1.5 button sizes in from the left edge and up from the bottom
			// edge.
			stickOrigin.x = buttonSize + halfButtonSize;
			stickOrigin.y = Gdx.graphics.getHeight() - buttonSize - halfButtonSize;
		}
		zoneSize = buttonSize * 1.3f;
		zoneRadiusSquared = (zoneSize / 2) * (zoneSize / 2);
		float spacing = zoneSize / 4;
		float margin = zoneSize / 4;
		switch (layout) {
		case 0: {
			// Layout 0 puts SHOOT on the bottom edge and CHIP on the right edge, each offs from
			// the corner. PASS goes offs from the bottom-right corner, on the line through the
			// midpoint of those two.
			float offs = zoneSize * 2;
			buttonPositions[PlayerInput.InputAction.SHOOT.ordinal()].set2D(Gdx.graphics.getWidth() - offs,
					Gdx.graphics.getHeight() - zoneSize / 2);
			buttonPositions[PlayerInput.InputAction.CHIP_OR_SLIDING_TACKLE.ordinal()]
					.set2D(Gdx.graphics.getWidth() - zoneSize / 2, Gdx.graphics.getHeight() - offs);
			Vector32 upPos = Vectors.obtainCopy(buttonPositions[PlayerInput.InputAction.SHOOT.ordinal()]);
			upPos.add(buttonPositions[PlayerInput.InputAction.CHIP_OR_SLIDING_TACKLE.ordinal()]).scale(0.5f);
			Vector32 start = Vectors.obtainWith(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), 0.0f);
			Vector32.subtractInto(upPos, start, upPos).setLength(offs);
			buttonPositions[PlayerInput.InputAction.PASS.ordinal()].copyFrom(start).subtract(upPos);
			buttonPositions[PlayerInput.InputAction.START.ordinal()]
					.copyFrom(buttonPositions[PlayerInput.InputAction.CHIP_OR_SLIDING_TACKLE.ordinal()]);
			buttonPositions[PlayerInput.InputAction.START.ordinal()].x -= spacing;
			buttonPositions[PlayerInput.InputAction.START.ordinal()].y -= zoneSize * 1.67f;
			// Only the three action zones move up and left by spacing; START is not in actions, so
			// it keeps its place.
			for (PlayerInput.InputAction action : actions) {
				buttonPositions[action.ordinal()].translate2D(-spacing, -spacing);
			}
		}
			break;
		case 1: {
			// Layout 1 puts PASS in the corner, SHOOT to its left and CHIP above it, each one zone
			// plus spacing apart, with START further above CHIP.
			buttonPositions[PlayerInput.InputAction.PASS.ordinal()].set2D(
					Gdx.graphics.getWidth() - margin - zoneSize / 2,
					Gdx.graphics.getHeight() - zoneSize / 2 - margin);
			buttonPositions[PlayerInput.InputAction.SHOOT.ordinal()].set2D(
					Gdx.graphics.getWidth() - margin - zoneSize / 2 - zoneSize - spacing,
					Gdx.graphics.getHeight() - zoneSize / 2 - margin);
			buttonPositions[PlayerInput.InputAction.CHIP_OR_SLIDING_TACKLE.ordinal()].set2D(
					Gdx.graphics.getWidth() - margin - zoneSize / 2,
					Gdx.graphics.getHeight() - zoneSize / 2 - margin - zoneSize - spacing);
			buttonPositions[PlayerInput.InputAction.START.ordinal()].set2D(
					Gdx.graphics.getWidth() - margin - zoneSize / 2,
					Gdx.graphics.getHeight() - zoneSize / 2 - (margin + zoneSize) * 2 - spacing * 1.67f);
		}
			break;
		case 2: {
			// Layout 2 is a diamond one zone apart: PASS at the bottom, SHOOT on the right, CHIP
			// on the left and START at the top.
			buttonPositions[PlayerInput.InputAction.PASS.ordinal()].set2D(
					Gdx.graphics.getWidth() - margin - zoneSize / 2 - zoneSize - 0.0f,
					Gdx.graphics.getHeight() - zoneSize / 2 - margin);
			buttonPositions[PlayerInput.InputAction.SHOOT.ordinal()].set2D(Gdx.graphics.getWidth() - margin - zoneSize / 2,
					Gdx.graphics.getHeight() - zoneSize / 2 - margin - zoneSize - 0.0f);
			buttonPositions[PlayerInput.InputAction.CHIP_OR_SLIDING_TACKLE.ordinal()]
					.set2D(Gdx.graphics.getWidth() - margin - zoneSize / 2 - (zoneSize + 0.0f) * 2,
							Gdx.graphics.getHeight() - zoneSize / 2 - margin - zoneSize - 0.0f);
			buttonPositions[PlayerInput.InputAction.START.ordinal()]
					.set2D(Gdx.graphics.getWidth() - margin - zoneSize / 2 - zoneSize - 0.0f,
							Gdx.graphics.getHeight() - zoneSize / 2 - margin - (zoneSize + 0.0f) * 2);
		}
			break;
		}
		// reset forgets every tracked pointer and clears needsLayout.
		reset();
	}

	public void requestLayout() {
		needsLayout = true;
	}

	public void configure(int layout, float scale, boolean fixedPosition, VirtualGamepad gamepad) {
		this.layout = layout;
		this.fixedPosition = fixedPosition;
		this.scale = scale;
		this.gamepad = gamepad;
		layout();
	}

	private void reset() {
		Arrays.fill(actionPointers, -1);
		tapPointer = -1;
		stickPointer = -1;
		needsLayout = false;
	}

	public boolean isActive() {
		// True for a fixed stick, and for a floating stick only while a pointer holds it.
		return fixedPosition || stickPointer != -1;
	}

	public void setLayout(int layout) {
		this.layout = layout;
		layout();
	}

	public void setScale(float scale) {
		this.scale = scale;
		layout();
	}

	public void setFixedPosition(boolean fixedPosition) {
		this.fixedPosition = fixedPosition;
		layout();
	}
}
