/*
 * Shows a centred question with yes and no answers bound to the gamepad A and B buttons. A caller
 * first calls configure with the message and two callbacks, and then the screen is built. build
 * copies the message into the label and binds the buttons. Each button forwards its menu sound
 * before running its callback.
 */
package com.ixtarix.naturalsoccer;

import static com.ixtarix.naturalsoccer.AudioController.SoundEvent.*;
import static com.ixtarix.soccer.i18n.T.*;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.ixtarix.naturalsoccer.OptionsStage.GamepadButton;

/**
 * Simple confirmation screen for yes/no questions
 */
public class ConfirmationScreen extends MenuScreen {

	private String message;

	private Label label;
	private Table table;

	private Labelled yesButton;
	private Labelled noButton;

	/**
	 * Both callbacks are run without a null check, so configure must have set them before either
	 * button is pressed.
	 */
	private Runnable onConfirm;
	private Runnable onCancel;

	public ConfirmationScreen(final MenuContext context) {
		super(context);

		label = new Label("", context.getSkin());
		label.setAlignment(Align.center);

		table = new Table();
		table.add(label).pad(16);

		yesButton = new Labelled() {

			@Override
			public String getLabel() {
				return ConfirmationScreen_YES;
			}

			@Override
			public void refresh() {
				context.getStage().forwardInput(MENU_OK, 1);
				onConfirm.run();
			}
		};

		noButton = new Labelled() {

			@Override
			public void refresh() {
				context.getStage().forwardInput(MENU_CANCEL, 1);
				onCancel.run();
			}

			@Override
			public String getLabel() {
				return ConfirmationScreen_NO;
			}
		};

		tint = new Color(.7f, .25f, 0, 1f);
	}

	@Override
	public void build(OptionsStage stage, Object param) {
		stage.setTitle("");
		stage.addMenuItem(table);
		stage.setActors(null);
		// The message is copied into the label here, so configure has to be called before build
		// for a new message to appear.
		label.setText(message);
		stage.setButtonAction(GamepadButton.A, yesButton);
		stage.setButtonAction(GamepadButton.B, noButton);
	}

	/**
	 * Only stores the three values; returns this so calls can be chained.
	 */
	public ConfirmationScreen configure(String message, Runnable onConfirm, Runnable onCancel) {
		this.message = message;
		this.onConfirm = onConfirm;
		this.onCancel = onCancel;
		return this;
	}
}
