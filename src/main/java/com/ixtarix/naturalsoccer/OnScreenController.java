/*
 * Draws touch controls from one texture: a translucent movement stick whose knob is offset by the
 * gamepad's direction, and four action buttons. OnScreenControls gives positions in
 * top-left-origin coordinates, so each y is flipped against the screen height before drawing.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.ixtarix.naturalsoccer.PlayerInput.InputAction;

public class OnScreenController {

	private Texture texture;
	private TextureRegion moveRegion;
	private TextureRegion actionRegion;
	private TextureRegion[] buttonRegions = new TextureRegion[4];
	/**
	 * Actions and buttonTints are matched by index, so the fourth button, start, gets the warm
	 * tint.
	 */
	InputAction[] buttonActions = new InputAction[] { InputAction.PASS, InputAction.SHOOT, InputAction.CHIP_OR_SLIDING_TACKLE, InputAction.START };
	private final float buttonScale = 0.9f;
	Color[] buttonTints = new Color[] { Color.WHITE, Color.WHITE, Color.WHITE, new Color(1f, 0.9f, 0.7f, 1) };

	public OnScreenController() {
		texture = new Texture(Gdx.files.internal("gfx/on_screen_controller.png"), false);
		texture.setFilter(TextureFilter.Linear, TextureFilter.Linear);

		// The top half of the texture holds the stick base on the left and the knob on the right.
		// The bottom half is cut into four squares, each a quarter of the width wide and tall.
		moveRegion = new TextureRegion(texture, 0, 0, texture.getWidth() / 2, texture.getHeight() / 2);
		actionRegion = new TextureRegion(texture, texture.getWidth() / 2, 0, texture.getWidth() / 2, texture.getHeight() / 2);
		int n = buttonRegions.length;
		for (int b = 0; b < n; b++) {
			buttonRegions[b] = new TextureRegion(texture, (int) (((float) texture.getWidth()) / n * b), texture.getHeight() / 2,
					texture.getWidth() / n, texture.getWidth() / n);
		}
	}

	public void render(SpriteBatch batch, OnScreenControls onScreenControls) {

		Vector32 stickOrigin = onScreenControls.getStickOrigin();

		if (onScreenControls.isActive()) {
			// render move stick
			float sz = onScreenControls.getButtonSize();
			float bs = sz * 2;
			batch.setColor(1, 1, 1, 0.5f);
			batch.draw(moveRegion, stickOrigin.x - sz, Gdx.graphics.getHeight() - stickOrigin.y - sz, bs, bs);
			// The knob moves from the centre by dir times sz; dir.y is subtracted because y is
			// flipped for drawing.
			Vector32 dir = Vectors.obtain();
			if (onScreenControls.gamepad != null) {
				onScreenControls.gamepad.readDirection(dir);
			}
			// render action stick indicator
			batch.draw(actionRegion, stickOrigin.x - sz + dir.x * sz, Gdx.graphics.getHeight() - stickOrigin.y - sz - dir.y * sz, bs, bs);
		}
		int b = 0;
		float sz = onScreenControls.getZoneSize();
		Vector32 bpos;
		for (InputAction action : buttonActions) {
			bpos = onScreenControls.getButtonPositions()[action.ordinal()];
			Color tint = buttonTints[b++];
			float alpha = 1;
			// With no gamepad, every button stays at full alpha.
			if (onScreenControls.gamepad != null && !onScreenControls.gamepad.isPressed(action)) {
				// Buttons not pressed are dimmed rather than hidden.
				alpha = 0.5f;
			}
			batch.setColor(tint.r, tint.g, tint.b, alpha);
			// b was already incremented when the tint was read, so b - 1 selects this action's
			// region.
			batch.draw(buttonRegions[b - 1], bpos.x - sz / 2, Gdx.graphics.getHeight() - bpos.y - sz / 2, sz,
					sz);
		}
	}

	public void dispose() {
		texture.dispose();
	}

}
