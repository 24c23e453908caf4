/*
 * Shows the score as two numbers around a grey " :" separator, kept in BitmapFontCaches so draw()
 * only replays prebuilt glyphs. hide(), also reached through refresh(), recomputes the baseline
 * and reloads both scores in team colours. setText() swaps one side for white text. show() counts
 * that side's timer down by context.lastTick on each call and restores the goal count once the
 * timer reaches zero.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.BitmapFontCache;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class ScoreBoard implements Overlay {

	private BitmapFont font;
	private GlyphLayout layout = new GlyphLayout();
	private GameContext context;

	private float lineHeight;
	private float textY;

	private float separatorWidth;
	private float zeroWidth;

	private Color[] colors = new Color[] { new Color(), new Color() };
	private final Color tmpColor = new Color();
	private StringBuilder[] texts = new StringBuilder[] { new StringBuilder(), new StringBuilder() };
	private float[] timers = new float[2];

	private BitmapFontCache separatorCache;
	/**
	 * One cache per side: index 0 sits left of the separator and index 1 sits right of it.
	 */
	private BitmapFontCache[] scoreCaches;

	private NumberText scoreText = new NumberText();

	public ScoreBoard(GameContext context, BitmapFont font) {
		this.context = context;
		this.font = font;

		// Calculate text geometry above the field
		layout.setText(font, "0");
		zeroWidth = layout.width;
		lineHeight = layout.height;

		layout.setText(font, " : ");
		separatorWidth = layout.width;

		// create the bitmap text cache. It will get loaded with the correct font
		// and strings in hide()
		separatorCache = new BitmapFontCache(font);
		scoreCaches = new BitmapFontCache[] { new BitmapFontCache(font), new BitmapFontCache(font) };

	}

	@Override
	public void draw(SpriteBatch batch) {
		font.setColor(0.3f, 0.3f, 0.3f, 1f);
		separatorCache.draw(batch);
		scoreCaches[0].draw(batch);
		scoreCaches[1].draw(batch);
	}

	public void refresh() {
		hide();
	}

	/**
	 * With inSync, text is centred in a slot three zeros wide beside the separator, so a score of
	 * any digit count keeps the same centre. At width 1280, separator 30, zero 20 and text 20, the
	 * left x is 640 - 15 - 30 - 10 = 585. Otherwise the text touches the separator.
	 */
	private void placeScore(int side, CharSequence text, Color color, boolean inSync) {
		layout.setText(font, text);

		int x;
		if (inSync) {
			if (side == 0) { // keep the same co-ordinates independent of the digit
				x = (int) (Gdx.graphics.getWidth() / 2 - separatorWidth / 2 - zeroWidth * 3 / 2 - layout.width / 2);
			} else {
				x = (int) (Gdx.graphics.getWidth() / 2 + separatorWidth / 2 + (zeroWidth * 3 / 2) - layout.width / 2);
			}
		} else {
			if (side == 0) { // keep the same co-ordinates independent of the digit
				x = (int) (Gdx.graphics.getWidth() / 2 - separatorWidth / 2 - layout.width);
			} else {
				x = (int) (Gdx.graphics.getWidth() / 2 + separatorWidth / 2 + 0);
			}
		}
		tmpColor.set(color);
		tmpColor.a = 0.7f;
		scoreCaches[side].setText(text, x, textY);
		scoreCaches[side].setColors(tmpColor);

	}

	@Override
	public void setText(int index, CharSequence text) {
		// The cache is rebuilt only when the text differs, but the timer below restarts on every
		// call.
		if (!texts[index].equals(text)) {
			layout.setText(font, text);

			int x;
			if (index == 0) { // keep the same co-ordinates independent of the digit
				x = (int) (Gdx.graphics.getWidth() / 2 - separatorWidth / 2 - layout.width);
			} else {
				x = (int) (Gdx.graphics.getWidth() / 2 + separatorWidth / 2);
			}
			tmpColor.set(Color.WHITE);

			tmpColor.a = 0.7f;
			scoreCaches[index].setText(text, x, textY);
			scoreCaches[index].setColors(tmpColor);

			texts[index].setLength(0);
			texts[index].append(text);
		}
		timers[index] = 1f; // reset the timer to 1 second until we display
							// the scores
	}

	@Override
	public void show() {
		for (int side = 0; side < 2; side++) {
			if (!"\0".equals(texts[side])) {
				// Each call subtracts the context's lastTick, so the white text stays until those
				// values add up to 1.
				timers[side] -= context.lastTick;
				if (timers[side] <= 0) {
					texts[side].setLength(0);
					// "\0" marks this side as back on the score rather than on setText text.
					texts[side].append("\0");

					scoreText.setNumber(context.tactics.statsFor(context.players.teams[side]).goals);
					placeScore(side, scoreText, GdxUtils.fromArgb(context.players.teams[side].formation.primary), true);
				}
			}
		}
	}

	@Override
	public void hide() {
		textY = lineHeight * 1.25f;
		// 10% from top
		textY += context.config.overscanCompensation * (Gdx.graphics.getHeight() * 0.1f);
		for (int side = 0; side < 2; side++) {
			placeScore(side, context.tactics.statsFor(context.players.teams[side]).goals + "",
					GdxUtils.fromArgb(context.players.teams[side].formation.primary), true);
		}
		// score separator
		separatorCache.setColor(0.3f, 0.3f, 0.3f, 1f);
		// The separator is centred with the " : " width measured in the constructor.
		separatorCache.setText(" :", (Gdx.graphics.getWidth() - separatorWidth) / 2, textY);
	}

}
