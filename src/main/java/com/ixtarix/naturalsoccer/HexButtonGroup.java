/*
 * Lays its children out in a horizontal zigzag centred in the group, with even-indexed children
 * shifted up and odd ones shifted down. The cells are shaped like flat-topped hexagons, with
 * height √3/2 of the width and a step of three quarters of the width. Sizes live in static fields
 * shared by every instance. setBaseSize sets the preferred size, and each layout call recomputes
 * the derived spacing from it through fitSize and setSize.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.Layout;
import com.badlogic.gdx.utils.SnapshotArray;

public class HexButtonGroup extends WidgetGroup {

	public static float buttonSize;
	private static float baseSize;
	private static float margin = buttonSize/33;
	static float stepX = margin + buttonSize * 3/4;
	static float buttonHeight = (float) (Math.sqrt(3)/2 * buttonSize);
	static float offsetY = margin + buttonHeight/4;

	@Override
	public void layout() {

		fitSize(baseSize, getWidth());

		SnapshotArray<Actor> s = getChildren();
		int n = s.size;

		// Example: buttonSize 66 gives margin 2, stepX 51.5, buttonHeight about 57.2 and offsetY
		// about 16.3. Five children span 4*51.5+66 = 272, so in a 400-wide group x starts at 64.
		float x = (getWidth() - ((n-1) * stepX + buttonSize)) / 2;
		float y = (getHeight() - buttonHeight) / 2;

		int i = 0;
		for (Actor a : s) {
			float offset = offsetY;
			a.setBounds(x, y + offset * ((i % 2 == 0) ? 1f : -1f), buttonSize, buttonHeight);
			x += stepX;
			i += 1;
			if (a instanceof Layout)
				((Layout) a).invalidate();
		}
		for (Actor a : s)
			if (a instanceof Layout)
				((Layout) a).validate();
	}

	public static void setBaseSize(float baseSize) {
		HexButtonGroup.baseSize = baseSize;
	}


	/** Scale baseSize down to fit into availableSize */
	private void fitSize(float baseSize, float availableSize) {
		setSize(baseSize);

		// Measures a five-button row. Such a row is about 4.12 button sizes wide, so shrinking
		// with the divisor 4.33 makes it take about 95% of the available width.
		float totalSize = 4*stepX + buttonSize;
		if(totalSize > availableSize) {
			setSize(availableSize / 4.33f);
		}
	}

	protected void setSize(float readSize) {
		buttonSize = readSize;
		margin = buttonSize/33;
		stepX = margin + buttonSize * 3/4;
		buttonHeight = (float) (Math.sqrt(3)/2 * buttonSize);
		offsetY = margin + buttonHeight/4;
	}

}
