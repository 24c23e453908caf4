/*
 * Moves menu focus on an OptionsStage from keyboard keys and from player inputs polled each frame.
 * The key handlers turn arrow keys into focus moves and action keys into gamepad-button clicks.
 * `update` polls the candidate inputs. One that is not locked either sends a simulated left/right
 * key or moves focus. Locked ones turn available actions into A/B/X/Y clicks. A repeat timer,
 * whose delay shrinks while input keeps coming, throttles this polling. It also scrolls the
 * stage's scroll pane along the first unlocked input's direction, even while navigation is
 * disabled.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class FocusNavigator {
	/**
	 * Sentinel compared by identity: while `candidates` is this instance, `getCandidates` polls
	 * every player from ControllerManager.
	 */
	public static final Collection<PlayerInput> EMPTY = Collections.emptyList();
	
	private boolean enabled;
	/**
	 * Seconds left before polled input may act again; each action sets it to `repeatDelay`.
	 */
	private float repeatTimer;
	/**
	 * Starts at 0.3 s and shrinks toward 0.1 s while candidates stay active.
	 */
	private float repeatDelay;
	private OptionsStage stage;

	/**
	 * The input behind the latest button click; it is assigned before every `stage.clickButton`
	 * call.
	 */
	public PlayerInput selectedPlayer;
	/**
	 * Scroll rate per second; it runs from 1000 to 5000 and is multiplied by the stick direction
	 * and frame time.
	 */
	private float scrollSpeed;
	private Actor focusedActor;
	private Collection<PlayerInput> candidates;

	public FocusNavigator(OptionsStage stage) {
		this.stage = stage;
		
		reset();
	}
	
	/**
	 * When enabled, the listed keys act as gamepad button B on behalf of the keyboard input.
	 */
	public void handleBackKey(int keyCode) {
		if (!enabled) return;

		switch (keyCode) {
		case Input.Keys.BACK:
		case Input.Keys.DEL:
		case 131:
			selectedPlayer  = ControllerManager.getInstance().keyboardInput;
			stage.clickButton(OptionsStage.GamepadButton.B);
			break;
		}
	}

	/**
	 * Arrow keys use positive y for up, so UP gives (0, 1). X, Y, SPACE and ENTER click X, Y and A
	 * for the keyboard input.
	 */
	public void handleDirectionKey(int keyCode) {
		if (!enabled) return;

		switch (keyCode) {
		case Input.Keys.UP:
			moveFocus(0, 1);
			break;
		case Input.Keys.DOWN:
			moveFocus(0, -1);
			break;
		case Input.Keys.LEFT:
			moveFocus(-1, 0);
			break;
		case Input.Keys.RIGHT:
			moveFocus(1, 0);
			break;
		case Input.Keys.X:
			selectedPlayer  = ControllerManager.getInstance().keyboardInput;
			stage.clickButton(OptionsStage.GamepadButton.X);
			break;
		case Input.Keys.Y:
			selectedPlayer  = ControllerManager.getInstance().keyboardInput;
			stage.clickButton(OptionsStage.GamepadButton.Y);
			break;
		case Input.Keys.SPACE:
		case Input.Keys.ENTER:
			selectedPlayer  = ControllerManager.getInstance().keyboardInput;
			stage.clickButton(OptionsStage.GamepadButton.A);
			break;
		}
	}

	/**
	 * With no focus, this focuses the first menu item. Otherwise it picks the nearest other item
	 * whose centre lies within 45 degrees of the direction. For example, moving right (1,0), an
	 * item at offset (100,80) is at about 39 degrees and qualifies; one at (100,120) is at about
	 * 50 degrees and does not. The acos test assumes `direction` has unit length.
	 */
	private void moveFocus(float x, float y) {
		if (stage.getMenuItems().isEmpty()) return;
		if (focusedActor == null) {
			setFocusedActor(stage.getMenuItems().get(0));
		} else {
			Vector32 direction = Vectors.obtainWith(x, y, 0);
			// The actor's centre is converted to stage coordinates, so actors inside different
			// groups can be compared.
			tmpPosition.set(focusedActor.getWidth() / 2, focusedActor.getHeight() / 2);
			focusedActor.localToStageCoordinates(tmpPosition);
			Vector32 source = Vectors.obtainWith(tmpPosition.x, tmpPosition.y, 0);
			Actor closest = focusedActor;
			float dist = Float.MAX_VALUE;
			for (Actor actor : stage.getMenuItems()) {
				if (actor == focusedActor) continue;
				tmpPosition.set(actor.getWidth() / 2, actor.getHeight() / 2);
				actor.localToStageCoordinates(tmpPosition);
				Vector32 target = Vectors.obtainWith(tmpPosition.x, tmpPosition.y, 0);
				Vector32 toTarget = Vectors.obtain();
				Vector32.subtractReversed(toTarget, source, target);
				// Only actors less than pi/4 away from the move direction are candidates.
				if (Math.acos(direction.dot(toTarget.normalize2D())) < Math.PI / 4) {
					// Squared distance keeps the same order as distance without a square root.
					float d = target.distanceSquared(source);
					if (d < dist) {
						dist = d;
						closest = actor;
					}
				}
			}
			// If no item qualified, `closest` is still the focused actor, so `setFocusedActor`
			// returns false and no focus sound plays.
			if (setFocusedActor(closest)) {
				stage.forwardInput(AudioController.SoundEvent.MENU_FOCUS, 1);
			}
		}
	}
	
	public boolean isFocused(Actor actor) {
		return getFocusedActor() == actor;
	}
	
	private Actor getFocusedActor() {
		return focusedActor;
	}

	/**
	 * Returns true only when focus changed to a non-null actor. It scrolls the focused actor's
	 * parent into view with 25 units of margin above and below, gives it keyboard focus, and shows
	 * its help text as the subtitle.
	 */
	public boolean setFocusedActor(Actor focusing) {
		if (focusedActor != focusing) {
			focusedActor = focusing;
		} else {
			return false;
		}
		if (focusing != null) {
			Actor keyboardFocus = focusing.getParent();
			
			Group scrollContent = stage.getScrollContent();
			if (scrollContent != null && keyboardFocus != null) {
	            // `scrollTo` expects scroll-content coordinates, so the parent's origin is
	            // converted into them.
	            tmpPosition.set(0, 0);
	            keyboardFocus.localToAscendantCoordinates(scrollContent, tmpPosition); 
	            stage.getScrollPane().scrollTo(tmpPosition.x, tmpPosition.y - 50 / 2, keyboardFocus.getWidth(), 
	            		keyboardFocus.getHeight() + 50);
			}
			stage.setKeyboardFocus(focusing);
			if (focusing instanceof HasHelpText) {
				HasHelpText help = (HasHelpText)focusing;
				stage.setSubtitle(help.getHelpText());
			}
			return true;
		}		
		return false;
	}
	
	private final Vector2 tmpPosition = new Vector2();

	/**
	 * Goes back to polling all players and resets the repeat delay.
	 */
	public void reset() {
		candidates = EMPTY;
		repeatDelay = 0.3f;
	}
	
	/**
	 * Clearing focus first stops the first item from being rejected as unchanged, so its scroll
	 * and subtitle are applied again. In single-touch mode nothing stays focused.
	 */
	public void refocus() {
		setFocusedActor(null);
		if (!stage.getMenuItems().isEmpty() && !ControllerManager.getInstance().isSingleTouch()) {
			setFocusedActor(stage.getMenuItems().get(0));
		}
	}
	
	public void update(float delta) {
		if (ControllerManager.getInstance().isSingleTouch()) return;
		
		// Stays true when every candidate is locked or there are no candidates.
		boolean nothingSelected = true;
		for (PlayerInput player : getCandidates()) {
			if (!player.isLocked()) {
				nothingSelected = false;
				break;
			}
		}
		
		if (enabled) {
			if (nothingSelected) {
				// restart delayed input
				repeatTimer = 0;
				repeatDelay = 0.3f;
			}
			if (repeatTimer > 0) {
				repeatTimer -= delta;				
			} else {
				Vector32 direction = Vectors.obtain();

				searchForActions:
				for (PlayerInput player : getCandidates()) {
					player.readDirection(direction);
					direction.normalize();
					if (!player.isLocked()) {
						// Reaching the keyboard input ends the poll without acting or resetting
						// the timer.
						if (player == ControllerManager.getInstance().keyboardInput) {
							break;
						}
						
						boolean simulatedKey = false;
						
						// A strong horizontal component is first offered to the stage as a
						// LEFT/RIGHT key. Focus moves only if the stage did not consume that key.
						if (direction.x < -0.5F) { 
							simulatedKey = stage.keyDown(Input.Keys.LEFT);
						} else if (direction.x > 0.5F) {
							simulatedKey = stage.keyDown(Input.Keys.RIGHT);
						}
						
						if (!simulatedKey) {
							// The y component is negated because `moveFocus` treats positive y as
							// up.
							moveFocus(direction.x, -direction.y);
						}

						resetRepeatTimer(delta);
						break;
					} else {
						// Actions are tried in the order PASS→A, SHOOT→B, CHIP→X, START→Y. The
						// first available action wins and ends the poll.
						if (canPerform(player, PlayerInput.InputAction.PASS)) {
							selectedPlayer = player;
							stage.clickButton(OptionsStage.GamepadButton.A);
							resetRepeatTimer(delta);
							break;
						}
						if (canPerform(player, PlayerInput.InputAction.SHOOT)) {
							selectedPlayer = player;
							stage.clickButton(OptionsStage.GamepadButton.B);
							resetRepeatTimer(delta);
							break;
						}
						if (canPerform(player, PlayerInput.InputAction.CHIP_OR_SLIDING_TACKLE)) {
							selectedPlayer = player;
							stage.clickButton(OptionsStage.GamepadButton.X);
							resetRepeatTimer(delta);
							break searchForActions;
						}
						if (canPerform(player, PlayerInput.InputAction.START)) {
							selectedPlayer = player;
							stage.clickButton(OptionsStage.GamepadButton.Y);
							resetRepeatTimer(delta);
							break searchForActions;
						}
					}
				}
			}
			
			// The delay drops by 0.1 per second, so going from 0.3 to 0.1 takes 2 seconds of
			// uninterrupted activity.
			if (repeatDelay > 0.1f) { 
				repeatDelay = Math.max(0.1f, repeatDelay - delta * .1f);
			}
		}
		
		if (nothingSelected) {
			scrollSpeed = 1000;
		} else {
			Vector32 direction = Vectors.obtain();
			for (PlayerInput player : getCandidates()) {
				if (player.isLocked()) {
					continue;
				}
				player.readDirection(direction);
				ScrollPane scrollPane = stage.getScrollPane();
				scrollPane.setScrollX(scrollPane.getScrollX() + direction.x * scrollSpeed * delta);
				scrollPane.setScrollY(scrollPane.getScrollY() + direction.y * scrollSpeed * delta);
				// A deflection above 0.81 speeds scrolling by 1000 per second, hitting the 5000
				// cap after 4 seconds. A smaller deflection drops it back to 1000.
				if (direction.length() > 0.81F) {
					scrollSpeed += delta * 1000;
					if (scrollSpeed > 5000) {
						scrollSpeed = 5000;
					}
				} else {
					scrollSpeed = 1000;
				}
				break;
			}
		}
	}
	
	protected void resetRepeatTimer(float delta) {
		repeatTimer = repeatDelay;
	}

	public void setEnabled(boolean value) {
		enabled = value;
	}
	
	/**
	 * `getValue` returning NaN means the action is not available for this input.
	 */
	private boolean canPerform(PlayerInput player, PlayerInput.InputAction action) {
		return !Float.isNaN(player.getValue(action));
	}

	public void setCandidates(Collection<PlayerInput> exclusive) {
		// A non-sentinel collection is copied, so later changes to the caller's collection do not
		// affect the candidates.
		this.candidates = (exclusive == EMPTY)? FocusNavigator.EMPTY : new ArrayList<PlayerInput>(exclusive);
	}
	
	private Collection<PlayerInput> getCandidates() {
		return candidates == FocusNavigator.EMPTY ? ControllerManager.getInstance().getPlayers() : candidates;
	}
}
