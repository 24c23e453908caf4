/*
 * Layers four glyph labels from the skin in one stack so they draw over the same area; setColors
 * tints three of them from a color scheme, while the fourth keeps the skin's color.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;

public class ButtonHintStack extends Stack {
	private final Label leftLabel;
	private final Label middleLabel;
	private final Label rightLabel;

	public ButtonHintStack(Skin skin) {
		leftLabel = new Label("\ue10f", skin);
		middleLabel = new Label("\ue10e", skin);
		rightLabel = new Label("\ue10d", skin);

		add(leftLabel);
		add(middleLabel);
		add(rightLabel);
		add(new Label("\ue10c", skin));
	}

	/**
	 * Returns this so the call can be chained.
	 */
	public ButtonHintStack setColors(ColorScheme colorScheme) {
		rightLabel.setColor(GdxUtils.fromArgb(colorScheme.primary));
		middleLabel.setColor(GdxUtils.fromArgb(colorScheme.secondary));
		leftLabel.setColor(GdxUtils.fromArgb(colorScheme.tertiary));
		return this;
	}
}
