/*
 * Turns one gamepad into a PlayerInput by polling it on each setTime call. Mapped buttons move
 * through a per-action press state machine, the stick or hat becomes a dead-zoned direction with a
 * strength, and the triggers become non-negative levels. setController picks platform defaults and
 * clears all state, setMapping overrides codes and axes, and the query methods only read what the
 * last poll stored.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.Application.ApplicationType;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.controllers.Controller;
import com.badlogic.gdx.controllers.PovDirection;
import com.ixtarix.naturalsoccer.ControllerMappings.ButtonMapping;

import java.lang.reflect.Field;
import java.util.Arrays;

public class ControllerPlayer extends PlayerInput {
	final class AxisMap {
		private int[] axisIds;

		public AxisMap(int[] axisIds) {
			this.axisIds = axisIds;
		}

		/**
		 * Returns the position of an Android axis id in the controller's id list, or the id itself
		 * when it is not listed: with ids {0, 1, 15, 16}, indexOf(15) is 2 and indexOf(17) is 17.
		 */
		int indexOf(int i) {
			int o;
			for (o = 0; o < axisIds.length; o++) {
				if (i == axisIds[o])
					return o;
			}
			return i;
		}
	}


	protected Controller controller;
	private int stickXAxis;
	private int stickYAxis;
	private int invertAxis;
	/**
	 * A negative hat axis means no hat; -99 on a trigger axis means no trigger, which leaves that
	 * level NaN.
	 */
	private int povAxisX = -1;
	private int povAxisY = -1;
	private int leftTriggerAxis = -99;
	private int rightTriggerAxis = -99;
	private float strength;
	private final Vector32 stick = new Vector32();
	private boolean idle = true;
	private float leftTrigger = Float.NaN;
	private float rightTrigger = Float.NaN;
	private int[] buttonCodes = new int[InputAction.values().length];

	public ControllerPlayer(Controller controller) {
		setController(controller);
	}

	@Override
	public void setTime(float t) {
		if (controller != null) {
			for (int i = 0; i < ACTIONS.length; i++) {
				int keyCode = buttonCodes[i];
				// Negative codes, such as CHIP after setMapping, leave that action unpolled.
				if (keyCode >= 0) {
					if (controller.getButton(keyCode)) {
						// UP becomes PRESSED for one poll and stamps the press time, then DOWN
						// while held; RESET stays put until release, so a reset action cannot fire
						// again until the button is let go. Only DOWN turns into RELEASED, so
						// RELEASED lasts one poll.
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
			if (Gdx.app.getType() == ApplicationType.Android) {
				boolean override;
				// On Android the hat overrides the stick once either hat axis passes 0.3.
				if (povAxisX >= 0) {
					stick.x = controller.getAxis(povAxisX);
					stick.y = controller.getAxis(povAxisY);
					override = Math.abs(stick.x) > 0.3f || Math.abs(stick.y) > 0.3f;
				} else
					override = false;
				if (!override) {
					stick.x = controller.getAxis(stickXAxis);
					stick.y = controller.getAxis(stickYAxis);
				}
			} else {
				// A negative stick axis encodes a POV index as -(100 + n), so -102 reads POV 2,
				// while a non-negative one reads POV 0. North is y = -1, so y grows downward.
				PovDirection pov = controller.getPov(stickXAxis >= 0 ? 0 : -stickXAxis - 100);
				switch (pov) {
					case center:
						stick.x = controller.getAxis(stickXAxis);
						stick.y = controller.getAxis(stickYAxis);
						break;
					case east:
						stick.set2D(1, 0);
						break;
					case north:
						stick.set2D(0, -1);
						break;
					case northEast:
						stick.set2D(1, -1);
						break;
					case northWest:
						stick.set2D(-1, -1);
						break;
					case south:
						stick.set2D(0, 1);
						break;
					case southEast:
						stick.set2D(1, 1);
						break;
					case southWest:
						stick.set2D(-1, 1);
						break;
					case west:
						stick.set2D(-1, 0);
						break;
				}
			}

			// If both components are under 0.3 the input is idle. Otherwise a squared length above
			// 0.49 counts as full strength and is normalized, as for a diagonal POV (1, -1); (0.4,
			// 0.3) gives 0.25, so strength is 0.5 and the raw vector is kept.
			idle = Math.abs(stick.x) < 0.3f && Math.abs(stick.y) < 0.3f;
			if (idle) {
				strength = 0;
				stick.setZero();
			} else {
				float s = stick.lengthSquared();
				if (s > 0.7 * 0.7) {
					strength = 1;
					stick.normalize();
				} else
					strength = (float) Math.sqrt(s);
			}

			if (leftTriggerAxis != -99) {
				leftTrigger = controller.getAxis(leftTriggerAxis);
				// Bit 0x4 (0x8 on the right) marks a trigger that reads negative when pressed, so
				// -0.8 becomes 0.8 and positive values 0; without the bit, negatives are clipped
				// to 0.
				if ((invertAxis & 0x4) != 0)
					leftTrigger = leftTrigger < 0 ? -leftTrigger : 0;
				else
					leftTrigger = leftTrigger > 0 ? leftTrigger : 0;
			}
			if (rightTriggerAxis != -99) {
				rightTrigger = controller.getAxis(rightTriggerAxis);
				if ((invertAxis & 0x8) != 0)
					rightTrigger = rightTrigger < 0 ? -rightTrigger : 0;
				else
					rightTrigger = rightTrigger > 0 ? rightTrigger : 0;
			}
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
		// Gives the hold duration only on the poll after release, NaN at any other time.
		if (buttonStates[ordinal] == ButtonState.RELEASED)
			return time - actionValues[ordinal];
		else
			return Float.NaN;
	}

	@Override
	public float getValueAbove(InputAction action, float f) {
		int ordinal = action.ordinal();
		// With f = 0.5, a 0.3 s press returns 0.3 on release, while a press still held after 0.5 s
		// returns 0.5 on every poll from then on.
		if (buttonStates[ordinal] == ButtonState.RELEASED)
			return Math.min(time - actionValues[ordinal], f);
		else if (buttonStates[ordinal] == ButtonState.DOWN && time - actionValues[ordinal] >= f)
			return f;
		else
			return Float.NaN;
	}

	@Override
	public void resetAction(InputAction action) {
		buttonStates[action.ordinal()] = ButtonState.RESET;
	}

	@Override
	public void setMapping(ButtonMapping mapping) {
		buttonCodes[InputAction.PASS.ordinal()] = mapping.A;
		buttonCodes[InputAction.SHOOT.ordinal()] = mapping.B;
		buttonCodes[InputAction.CHIP.ordinal()] = -1;
		buttonCodes[InputAction.CHIP_OR_SLIDING_TACKLE.ordinal()] = mapping.X;
		buttonCodes[InputAction.SWITCH_PLAYER.ordinal()] = mapping.LEFT_BUTTON;
		buttonCodes[InputAction.START.ordinal()] = mapping.Y;
		buttonCodes[InputAction.SPRINT.ordinal()] = mapping.RIGHT_BUTTON;
		stickXAxis = mapping.STICK_X;
		stickYAxis = mapping.STICK_Y;
		leftTriggerAxis = mapping.LEFT_TRIGGER;
		rightTriggerAxis = mapping.RIGHT_TRIGGER;
		invertAxis = mapping.INVERT_AXIS;
	}

	@Override
	public String getLabel() {
		// The device name is the key ControllerManager uses to look up its mapping.
		return controller == null ? "none" : controller.getName();
	}

	public void setController(Controller controller) {
		this.controller = controller;
		if (controller != null) {
			String name = "" + controller.getName();


			if (GlobalSettings.demoMode || GlobalSettings.betaMode) {
				buttonCodes[InputAction.PASS.ordinal()] = 96;
				buttonCodes[InputAction.CHIP.ordinal()] = -99;
				buttonCodes[InputAction.CHIP_OR_SLIDING_TACKLE.ordinal()] = 99;
				buttonCodes[InputAction.SWITCH_PLAYER.ordinal()] = 102;
				buttonCodes[InputAction.SHOOT.ordinal()] = 97;
				buttonCodes[InputAction.START.ordinal()] = 100;
				buttonCodes[InputAction.SPRINT.ordinal()] = 103;
				stickXAxis = 0;
				stickYAxis = 1;
				leftTriggerAxis = 2;
				rightTriggerAxis = 5;
			} else if (Gdx.app.getType() == ApplicationType.Android) {
				try {
					// Reads the controller's private axesIds array by reflection to translate
					// Android axis ids into this controller's axis indices; on failure the stick
					// falls back to axes 0 and 1.
					Field axesIds = controller.getClass().getDeclaredField("axesIds");
					axesIds.setAccessible(true);
					AxisMap map = new AxisMap((int[]) axesIds.get(controller));
					// Android axis ids: X, Y, HAT_X, HAT_Y, LTRIGGER, RTRIGGER
					stickXAxis = map.indexOf(0);
					stickYAxis = map.indexOf(1);
					povAxisX = map.indexOf(15);
					povAxisY = map.indexOf(16);
					leftTriggerAxis = map.indexOf(17);
					rightTriggerAxis = map.indexOf(18);
				} catch (Exception e) {
					e.printStackTrace();
					stickXAxis = 0;
					stickYAxis = 1;
				}

				// Android gamepad key codes: A, X, L1, B, Y, R1
				buttonCodes[InputAction.PASS.ordinal()] = 96;
				buttonCodes[InputAction.CHIP.ordinal()] = -99;
				buttonCodes[InputAction.CHIP_OR_SLIDING_TACKLE.ordinal()] = 99;
				buttonCodes[InputAction.SWITCH_PLAYER.ordinal()] = 102;
				buttonCodes[InputAction.SHOOT.ordinal()] = 97;
				buttonCodes[InputAction.START.ordinal()] = 100;
				buttonCodes[InputAction.SPRINT.ordinal()] = 103;
			}
		}
		// Runs for a null controller too, so an emptied slot reports no input.
		resetButtons();
	}

	@Override
	protected void resetButtons() {
		super.resetButtons();
		idle = true;
		// stick can only be null if this runs before this class's field initializers, as it would
		// from a superclass constructor.
		if (stick != null)
			stick.setZero();
		strength = 0f;
		Arrays.fill(buttonStates, ButtonState.UP);
	}

	@Override
	public float getSprintLevel() {
		// NaN until a trigger axis has been read.
		return rightTrigger;
	}
}
