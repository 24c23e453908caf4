/*
 * Lets each active controller pick a team by pushing its stick left for home or right for away,
 * showing one row per player whose coloured icons fade in under the chosen side. build lays out
 * the table and reads the active players. update runs each frame: it rebuilds the rows when the
 * player count changes, reads every stick and the SHOOT and PASS actions, and keeps the
 * assignments map and the row animations in step through assign. SHOOT clears a player's choice
 * or, when no choice was made, leaves the screen; PASS proceeds.
 */
package com.ixtarix.naturalsoccer;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;
import static com.ixtarix.naturalsoccer.GameOptions.TeamSide.NONE;
import static com.ixtarix.naturalsoccer.AudioController.SoundEvent.*;
import static com.ixtarix.soccer.i18n.T.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.ixtarix.naturalsoccer.GameOptions.TeamSide;
import com.ixtarix.naturalsoccer.OptionsStage.GamepadButton;
import com.ixtarix.naturalsoccer.PlayerInput.InputAction;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Screen that allows players to confirm which controller they
 * are holding and which team they play.
 */
public class ControllerAssignmentScreen extends MenuScreen {

	private Table root;
	private Collection<PlayerInput> players;
	private Table slotTable;

	/**
	 * Keyed by object identity, so each PlayerInput instance is its own key whatever its equals
	 * says; rebuildSlots empties it.
	 */
	public final Map<PlayerInput, TeamSide> assignments = new IdentityHashMap<PlayerInput, TeamSide>();
	private Map<PlayerInput, PlayerSlot> slotViews = new IdentityHashMap<PlayerInput, PlayerSlot>();

	public ControllerAssignmentScreen(MenuContext context) {
		super(context);
		tint = Color.LIGHT_GRAY;
	}

	@Override
	public void build(OptionsStage ingameUI, Object param) {
		Skin skin = context.getSkin();

		// A quarter of the screen width is padded on each side, so the table fills the middle
		// half; on a 1280-pixel screen that is 320 pixels per side.
		float pad = Gdx.graphics.getWidth() / 4f;

		root = new Table(skin).pad(0, pad, 0, pad);
		root.defaults().expandX().uniformX();
		root.add(ControllerAssignmentScreen_HOME);
		root.add(" ");
		root.add(ControllerAssignmentScreen_AWAY);
		root.row();

		slotTable = new Table();
		slotTable.defaults().expandX().uniformX();
		root.add(slotTable).fillX().colspan(3);

		ControllerManager mgr = ControllerManager.getInstance();
		players = mgr.getActivePlayers();
		rebuildSlots();

		ingameUI.setTitle(ControllerAssignmentScreen_CONTROLLERASSIGNMENT);
		ingameUI.addMenuItem(root);
		ingameUI.setActors(null);

		ingameUI.setButtonAction(GamepadButton.A, okAction);
		ingameUI.setButtonAction(GamepadButton.B, cancelAction);

		ingameUI.setSubtitle(mgr.isSingleTouch() ?
				ControllerAssignmentScreen_pleaseSelectYourTeam :
					ControllerAssignmentScreen_pleaseMoveJoystickSLeftOrRightTo(
						mgr.getButtonHint(InputAction.PASS),
						mgr.getButtonHint(InputAction.SHOOT)));
	}

	/**
	 * Discards every assignment along with the rows, so players must choose again after the player
	 * count changes.
	 */
	protected void rebuildSlots() {
		assignments.clear();
		slotViews.clear();
		slotTable.clear();
		for(PlayerInput p : players) {
			PlayerSlot slot = new PlayerSlot(p.playerNumber, p instanceof KeyboardPlayer);
			slotViews.put(p, slot);
			slot.addTo(slotTable);
		}
		slotTable.invalidate();
	}

	@Override
	public void update(float delta) {

		super.update(delta);

		// simply trigger a rebuild if the player count changes
		if(ControllerManager.getInstance().getActivePlayers().size() != players.size()) {
			players = ControllerManager.getInstance().getActivePlayers();
			if(players.size() == 0 || ControllerManager.getInstance().isSingleTouch()) {
				// nothing to assign
				context.goBack();
				return;
			}
			rebuildSlots();
		}

		for(PlayerInput p : players) {

			Vector32 stickPos = Vectors.obtain();
			p.readDirection(stickPos);
			// Only a push past half of full deflection counts, leaving a dead zone around the
			// centre. The focus sound plays only when assign reports a change, so holding the
			// stick doesn't repeat it every frame.
			if(stickPos.x < -.5f) {
				if(assign(p, TeamSide.HOME))
					context.getStage().forwardInput(MENU_FOCUS, 1);
			}
			else if (stickPos.x > .5f) {
				if(assign(p, TeamSide.AWAY))
					context.getStage().forwardInput(MENU_FOCUS, 1);
			}

			if(p.isHeld(InputAction.SHOOT)) {
				// assign returns false when the player had no side. A SHOOT from an unassigned
				// player therefore cancels the whole screen, while from an assigned player it only
				// clears that player's choice.
				if(!assign(p, NONE)) {
					// The press is used up here, so its release is no B press on the screen shown next.
					p.resetAction(InputAction.SHOOT);
					context.getStage().forwardInput(MENU_CANCEL, 1);
					context.goBack();
				}
				else {
					context.getStage().forwardInput(MENU_BACK, 1);
				}
			}

			if(p.isHeld(InputAction.PASS)) {
				if(assignments.isEmpty()) {
				}
				// Used up like SHOOT above: its release is no A press on the next screen.
				p.resetAction(InputAction.PASS);
				context.proceed();
			}
		}

		boolean noAssignments = assignments.isEmpty();
		// A stays enabled; B is enabled only while no player has a side, matching the SHOOT case
		// that leaves the screen.
		context.getStage().setButtonEnabled(GamepadButton.A, true);
		context.getStage().setButtonEnabled(GamepadButton.B, noAssignments);
	}

	/** Update assignments, return true if any updates were actually done */
	private boolean assign(PlayerInput p, TeamSide side) {
		boolean modified = false;
		// For NONE the row is faded back every time, but the result is true only if a side was
		// actually removed.
		if(side == NONE) {
			slotViews.get(p).setSide(side);
			modified = assignments.remove(p) != null;
		}
		else if(assignments.put(p, side) != side) {
			slotViews.get(p).setSide(side);
			modified = true;
		}
		return modified;
	}

	@Override
	protected boolean handlesButtonA() {
		return false;
	}

	@Override
	protected boolean handlesButtonB() {
		return false;
	}

	final class PlayerSlot {

		PlayerSlot(int colorIndex, boolean keyboardOnly) {
			char icon = (char) (keyboardOnly ? 0xE110 : 190);
			this.icon = new Label(icon + "", context.getSkin());
			this.hint = new Label("« " + icon + " »", context.getSkin());
			this.iconRight = new Label(icon + "", context.getSkin());
			// The shifts split a packed 0xRRGGBB int into its bytes and divide each by 255, so
			// 0xFF8000 gives red 1, green about 0.5 and blue 0. Alpha starts at 0, keeping the
			// labels hidden until setSide fades them.
			int color = GlobalSettings.paletteColors[colorIndex];
			this.icon.setColor(((color >> 16) & 0xff) / 255f, ((color >> 8) & 0xff) / 255f, ((color >> 0) & 0xff) / 255f, 0f);
			this.hint.setColor(((color >> 16) & 0xff) / 255f, ((color >> 8) & 0xff) / 255f, ((color >> 0) & 0xff) / 255f, 0f);
			this.iconRight.setColor(((color >> 16) & 0xff) / 255f, ((color >> 8) & 0xff) / 255f, ((color >> 0) & 0xff) / 255f, 0f);
			hint.setAlignment(Align.center);
			setSide(NONE);
		}

		void setSide(TeamSide side) {
			Interpolation interp = Interpolation.pow2Out;
			float half = hint.getWidth()/2;
			switch(side) {
			case NONE:
				icon.addAction(alpha(0f, .5f, interp));
				hint.addAction(alpha(.8f, .5f, interp));
				iconRight.addAction(alpha(0f, .5f, interp));
				break;
			case HOME:
				icon.addAction(alpha(1f, .5f, interp));
				// The hint slides half its width toward the chosen side while fading out, then
				// jumps back by the same amount at once, so its position is restored for the next
				// animation.
				hint.addAction(sequence(parallel(moveBy(-half, 0f, .5f, interp), alpha(0f, .5f, interp)), moveBy(half, 0f)));
				iconRight.addAction(alpha(0f, .5f, interp));
				break;
			case AWAY:
				icon.addAction(alpha(0f, .5f, interp));
				hint.addAction(sequence(parallel(moveBy(half, 0f, .5f, interp), alpha(0f, .5f, interp)), moveBy(-half, 0f)));
				iconRight.addAction(alpha(1f, .5f, interp));
				break;
			}
		}

		Label icon;
		Label hint;
		Label iconRight;

		void addTo(Table table) {
			table.add(icon);
			table.add(hint).fillX();
			table.add(iconRight);
			table.row();
		}
	}

}
