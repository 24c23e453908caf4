/*
 * A text button that highlights itself while it holds the stage's keyboard focus. It carries help
 * text, which FocusNavigator shows as the subtitle.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

public class FocusTextButton extends TextButton implements HasHelpText {
	private String helpText;
	private Color focusColor = new Color();
	private OptionsStage stage;

	public FocusTextButton(OptionsStage stage, String text, Skin skin, String buttonStyle) {
		super(text, skin, buttonStyle);
		this.stage = stage;
	}
	
	@Override
	public void act(float delta) {
		super.act(delta);
		if (stage.getKeyboardFocus() == FocusTextButton.this) {
			// `sin(2t)*0.2` gives a label brightness of `1-|time|`, which pulses between 0.8 and
			// 1.0 about every 1.57 s.
			float time = (float)(Math.sin(System.currentTimeMillis() / 1000. * 2) * 0.2);
			float scale = 1.0f - Math.abs(time);
			getLabel().setColor(scale, scale, scale, 1f);
		} else {
			getLabel().setColor(Color.BLACK);
		}		 	
	}
	
	@Override
	public Color getColor() {
		focusColor.set(super.getColor());
		if (stage.getKeyboardFocus() == FocusTextButton.this) {
			focusColor.mul(0.3f);
			focusColor.a = 1;
		}
		
		return focusColor; 
	}

	public void setHelpText(String helpText) {
		this.helpText = helpText;
	}

	@Override
	public String getHelpText() {
		return helpText;
	}
}
