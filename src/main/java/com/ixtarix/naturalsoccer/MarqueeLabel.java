/*
 * Draws a single block of text through a BitmapFontCache at its own font scale. It asks for no
 * preferred width, and text wider than the widget scrolls sideways. `fadeTime` is restarted by new
 * text or layout and advanced in `act`. It drives the 0.5 s fade-in in `draw` and the start of
 * scrolling three seconds later. Drawing is clipped to the widget's horizontal extent.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.BitmapFontCache;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.StringBuilder;

public class MarqueeLabel extends Widget {
	GlyphLayout glyphLayout = new GlyphLayout();
	/**
	 * Measured text size at the label's font scale, used for preferred height, the fit check and
	 * the scroll restart point.
	 */
	Vector2 textSize = new Vector2();

	private final StringBuilder text = new StringBuilder();
	private BitmapFontCache fontCache;
	private boolean wrap;
	/**
	 * Last wrapped preferred height, used to detect when the parent's layout must be redone.
	 */
	private float lastPrefHeight;
	private int alignment = Align.left;
	private int halign = Align.left;
	private boolean layoutDirty = true;
	private LabelStyle style;

	private float fontScaleX = 1, fontScaleY = 1;
	private Color tmpColor = new Color();
	private boolean fitsWidth;
	/**
	 * Seconds since the text or layout last changed.
	 */
	private float fadeTime;
	/**
	 * Horizontal offset subtracted from the text's draw position.
	 */
	private float scrollX;
	private float descent;

	public MarqueeLabel(CharSequence text, LabelStyle style, float scale) {
		if (text != null) this.text.append(text);
		setFontScale(scale);
		setStyle(style);
		// Preferred width is 0, so the widget starts with the measured height and no width.
		setSize(getPrefWidth(), getPrefHeight());
	}

	public MarqueeLabel(CharSequence text, Skin skin, String styleName, float scale) {
		this(text, skin.get(styleName, LabelStyle.class), scale);
	}

	public void setStyle(LabelStyle style) {
		if (style == null) throw new IllegalArgumentException("style cannot be null.");
		if (style.font == null) throw new IllegalArgumentException("Missing LabelStyle font.");
		this.style = style;
		fontCache = new BitmapFontCache(style.font, style.font.usesIntegerPositions());
		invalidateHierarchy();
	}

	/**
	 * Unchanged text returns early, so its fade and scrolling keep running. Null becomes a single
	 * space, and a StringBuilder is compared with `equals`.
	 */
	public void setText(CharSequence newText) {
		if (newText instanceof StringBuilder) {
			if (text.equals(newText)) return;
			text.setLength(0);
			text.append((StringBuilder)newText);
		} else {
			if (newText == null) newText = " ";
			if (isSameText(newText)) return;
			text.setLength(0);
			text.append(newText);
		}
		invalidate();
		fadeTime = 0;
	}

	/**
	 * Compares the buffer's characters directly; texts of different lengths are never the same.
	 */
	private boolean isSameText(CharSequence newText) {
		boolean same = false;

		int length = text.length;
		char[] chars = text.chars;

		if (newText.length() == length) {
			int i;
			for (i = 0; i < length; i++)
				if (chars[i] != newText.charAt(i)) return false;
			same = true;
		}

		return same ? true : false;
	}

	@Override
	public void invalidate() {
		super.invalidate();
		layoutDirty = true;
	}

	/**
	 * The label's scale is applied to the font only for the layout, and the old scale is restored
	 * for other users of the same font.
	 */
	private void measure() {
		BitmapFont font = fontCache.getFont();
		float oldScaleX = font.getScaleX();
		float oldScaleY = font.getScaleY();
		if (fontScaleX != 1 || fontScaleY != 1) font.getData().setScale(fontScaleX, fontScaleY);

		layoutText();
		descent = font.getData().descent;

		if (fontScaleX != 1 || fontScaleY != 1) font.getData().setScale(oldScaleX, oldScaleY);
	}

	private void layoutText() {
		layoutDirty = false;
		if (wrap) {
			float width = getWidth();
			// The wrap width excludes the background's left and right padding.
			if (style.background != null) width -= style.background.getLeftWidth() + style.background.getRightWidth();
			glyphLayout.setText(fontCache.getFont(), text, Color.WHITE, width, Align.left, true);
		} else {				
			glyphLayout.setText(fontCache.getFont(), text);
		}
		textSize.set(glyphLayout.width, glyphLayout.height);
	}

	@Override
	public void layout() {
		BitmapFont font = fontCache.getFont();
		float oldScaleX = font.getScaleX();
		float oldScaleY = font.getScaleY();
		if (fontScaleX != 1 || fontScaleY != 1) font.getData().setScale(fontScaleX, fontScaleY);

		if (layoutDirty) layoutText();

		if (wrap) {
			float prefHeight = getPrefHeight();
			// Wrapped height depends on width, so a changed height invalidates the parent's
			// layout.
			if (prefHeight != lastPrefHeight) {
				lastPrefHeight = prefHeight;
				invalidateHierarchy();
			}
		}

		float width = getWidth(), height = getHeight();
		float prefWidth = glyphLayout.width, prefHeight = glyphLayout.height;
		Drawable background = style.background;
		float x = 0, y = 0;
		if (background != null) {
			x = background.getLeftWidth();
			y = background.getBottomHeight();
			width -= background.getLeftWidth() + background.getRightWidth();
			height -= background.getTopHeight() + background.getBottomHeight();
		}

		if ((alignment & Align.top) != 0) {
			y += fontCache.getFont().isFlipped() ? 0 : height - prefHeight;
			y += style.font.getDescent();
		} else if ((alignment & Align.bottom) != 0) {
			y += fontCache.getFont().isFlipped() ? height - prefHeight : 0;
			y -= style.font.getDescent();
		} else {
			y += (int)((height - prefHeight) / 2);
		}
		// The font cache places text by its top line, so for unflipped fonts y rises from the
		// bottom edge by the text height.
		if (!fontCache.getFont().isFlipped()) y += prefHeight;

		if ((alignment & Align.left) != 0) {
			x += 0;
		} else if ((alignment & Align.right) != 0) {
			x += width - prefWidth;
		} else {
			x += (int)((width - prefWidth) / 2);
		}

		glyphLayout.setText(font, text, 0, text.length, Color.WHITE, prefWidth, halign, wrap, null);
		fontCache.setText(glyphLayout, x, y);

		if (fontScaleX != 1 || fontScaleY != 1) font.getData().setScale(oldScaleX, oldScaleY);
		
		// This checks measured width against inner width and decides whether `act` scrolls the
		// text.
		fitsWidth = textSize.x < width;
		fadeTime = 0;
	}

	@Override
	public void draw (Batch batch, float parentAlpha) {
		validate();

		Color color = getColor();

		if (style.background != null) {
			batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
			style.background.draw(batch, getX(), getY(), getWidth(), getHeight());
		}

		// The font colour is tinted by the actor's colour when the style defines one.
		fontCache.setColors(style.fontColor == null ? color : tmpColor.set(color).mul(style.fontColor));
		fontCache.setPosition(getX() - scrollX, getY());

		// The alpha ramps in over 0.5 s, for example 0.5 at 0.25 s; this changes the actor's own
		// colour object.
		color.a = Math.min(1, fadeTime / 0.5f);
		
		// Flushing before and after keeps earlier batched draws outside the clip and the text
		// inside it.
		batch.flush();
		// Clips only horizontally; the clip spans the full screen height.
		boolean clipped = clipBegin(getX(), 0, getWidth(), Gdx.graphics.getHeight());
		fontCache.draw(batch, color.a * parentAlpha);
		batch.flush();
		if (clipped) clipEnd();
	}

	@Override
	public float getPrefWidth () {
		return 0;
	}

	@Override
	public float getPrefHeight () {
		// In libGDX font descent is negative, so this adds its magnitude twice to the text height.
		if (layoutDirty) measure();
		float height = textSize.y - style.font.getDescent() * 2;
		Drawable background = style.background;
		if (background != null) {
			height += background.getTopHeight() + background.getBottomHeight();
		}
		return height;
	}

	/** Sets the scale used to render the text. */
	public void setFontScale(float scale) {
		fontScaleX = scale;
		fontScaleY = scale;
		invalidateHierarchy();
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		fadeTime += delta;
		// After three seconds, text wider than the label scrolls and restarts once it has moved out of view.
		if (fadeTime < 3) {
			scrollX = 0;
		} else {
			if (!fitsWidth) {
				// The text moves at two centimetres per second in pixels. For example, at 40
				// px/cm, text 500 wide moves 80 px/s and restarts once past 600, 7.5 s into
				// scrolling.
				scrollX = (fadeTime - 3) * Gdx.graphics.getPpcX() * 2;
				if (scrollX > textSize.x + 100) {
					fadeTime = 0;
				}
			}
		}
	}
}
