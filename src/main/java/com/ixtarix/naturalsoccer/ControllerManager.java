/*
 * Gathers the game's input sources into one player list capped at four: up to four gamepad slots,
 * an optional touch pad and an optional keyboard. init sets these up and builds the list. The
 * connected and disconnected callbacks swap a device in or out of a slot and rebuild the list.
 * getActivePlayers is the same list without the touch pad when other inputs exist, numbered from
 * 0.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.Application.ApplicationType;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.controllers.Controller;
import com.badlogic.gdx.controllers.ControllerAdapter;
import com.badlogic.gdx.controllers.Controllers;
import com.ixtarix.naturalsoccer.PlayerInput.InputAction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class ControllerManager extends ControllerAdapter {
	private static final ControllerManager instance = new ControllerManager();

	public static ControllerManager getInstance() {
		return instance;
	}

	private GameApp host;
	private ControllerMappings mapping;
	public KeyboardPlayer keyboardInput;
	public VirtualGamepad touchInput;
	private Collection<PlayerInput> players;
	private Collection<PlayerInput> activePlayers;
	/**
	 * After init no slot is null; an empty slot is a ControllerPlayer whose controller is null, so
	 * hot-plugging only swaps the device.
	 */
	private ControllerPlayer[] slots = new ControllerPlayer[4];

	public void init(GameApp host) {
		this.host = host;
		for (int i = 0; i < slots.length; i++)
			slots[i] = new ControllerPlayer(null);

		int controllers = 0;
		// Controllers are claimed only when showIntro is set, and on iOS only when there is no
		// host; at most four are taken, in the order the library lists them.
		if (GlobalSettings.showIntro && (host == null || Gdx.app.getType() != ApplicationType.iOS)) {
			for (Controller controller : Controllers.getControllers()) {
				if (controllers == 4)
					break;
				slots[controllers].setController(controller);
				controllers++;
			}
		}
		if (GlobalSettings.multiplayerEnabled)
			touchInput = new VirtualGamepad();
		if (host != null && Gdx.app.getType().equals(ApplicationType.Desktop) && controllers < 4)
			keyboardInput = new KeyboardPlayer(host, true);

		// Must come after the touch and keyboard setup above, because the list is built from those
		// fields.
		rebuildPlayers();

		if (GlobalSettings.showIntro)
			Controllers.addListener(this);
	}

	private void rebuildPlayers() {
		List<PlayerInput> list = new ArrayList<>(slots.length);
		if (touchInput != null)
			list.add(touchInput);

		// Order is touch pad, then controllers by slot, then keyboard, capped at four. With touch,
		// two controllers and the keyboard the list is [touch, c1, c2, keyboard]; with touch and
		// three controllers the keyboard is left out.
		if (GlobalSettings.showIntro) {
			for (int slot = 0; slot < slots.length; slot++) {
				if (slots[slot].controller != null) {
					list.add(slots[slot]);
					if (list.size() == 4)
						break;
				}
			}
		}

		if (list.size() < 4 && keyboardInput != null)
			list.add(keyboardInput);

		players = Collections.unmodifiableCollection(list);
		// Touch is always element 0, so dropping it leaves the other inputs; in the example above
		// they become players 0, 1 and 2. When touch is the only input it stays active.
		if (touchInput == null || players.size() == 1)
			activePlayers = players;
		else
			activePlayers = Collections.unmodifiableCollection(list.subList(1, list.size()));

		int playerNumber = 0;
		for (PlayerInput p : activePlayers)
			p.playerNumber = playerNumber++;
	}

	public Collection<PlayerInput> getPlayers() {
		return players;
	}

	public void update(float delta) {
		for (PlayerInput player : getPlayers())
			player.advance(delta);
	}

	@Override
	public void connected(Controller controller) {
		super.connected(controller);
		for (int i = 0; i < slots.length; i++) {
			ControllerPlayer cp = slots[i];
			if (cp.controller == null) {
				cp.setController(controller);
				if (host != null)
					host.onMessage("Controller #" + ++i + " connected.");
				// A mapping set earlier is applied to the new pad, looked up by its device name.
				if (mapping != null)
					cp.setMapping(mapping.getOrDefault(cp.getLabel()));
				break;
			}
		}
		rebuildPlayers();
	}

	@Override
	public void disconnected(Controller controller) {
		super.disconnected(controller);
		for (int i = 0; i < slots.length; i++) {
			ControllerPlayer cp = slots[i];
			if (cp.controller == controller) {
				cp.setController(null);
				if (host != null)
					host.onMessage("Controller #" + ++i + " disconnected.");
				break;
			}
		}
		rebuildPlayers();
	}

	public boolean isSingleTouch() {
		// Touch is always first in the list, so a size of one here means the touch pad is the only
		// player.
		return getPlayers().size() == 1 && touchInput != null;
	}

	public boolean hasKeyboard() {
		return keyboardInput != null;
	}

	public boolean isSingleKeyboard() {
		return getPlayers().size() == 1 && hasKeyboard();
	}

	public void setMapping(ControllerMappings mapping) {
		// Kept so that controllers connected later get the same mapping.
		this.mapping = mapping;
		for (PlayerInput player : ControllerManager.getInstance().getPlayers())
			player.setMapping(mapping.getOrDefault(player.getLabel()));
	}

	public Collection<PlayerInput> getActivePlayers() {
		return activePlayers;
	}

	/**
	 * Keyboard hints are key names in brackets, pad hints are glyph strings; actions not listed,
	 * such as SWITCH_PLAYER or SPRINT, get an empty string.
	 */
	public String getButtonIcon(InputAction action, boolean keyboard) {
		if (keyboard) {
			switch (action) {
				case PASS:
					return "[D] ";
				case SHOOT:
					return "[S] ";
				case CHIP_OR_SLIDING_TACKLE:
				case CHIP:
					return "[A] ";
				case START:
					return "[ESC] ";
			}
		} else
			switch (action) {
				case PASS:
					return "\ue101";
				case SHOOT:
					return "\ue102";
				case CHIP_OR_SLIDING_TACKLE:
				case CHIP:
					return "\ue103";
				case START:
					return "\ue104";
			}
		return "";
	}

	public String getButtonHint(InputAction action) {
		return hasKeyboard()
				? getButtonIcon(action, true) + "/ " + getButtonIcon(action, false)
				: getButtonIcon(action, false);

	}
}
