/*
 * Shows the match clock as text near the top-right corner, such as 90+3' in stoppage time, and
 * shows nothing during a penalty shootout. update is meant to be called each frame, but it
 * rebuilds the text and font cache only when the minute changes. draw just replays the cached
 * glyphs.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.BitmapFontCache;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

@SuppressWarnings("ALL")
public class ScoreDisplay {
	private BitmapFont font;
	private BitmapFontCache cache;
	private float digitWidth, digitHeight;
	private final GlyphLayout layout = new GlyphLayout();
	private float apostropheWidth;
	private GameContext match;		// reference to match instance
	int count;						// minute count
	private int extraCount;			// minute count during extra time
	int lastValue = -1;				// last minute we cached
	TimeText text = new TimeText();	// caches the result
	public float x;					// center x coordinate to draw at

	/**
	 * Digit and apostrophe widths are measured once, so the text can be right-aligned without
	 * measuring it on each update.
	 */
	public ScoreDisplay(GameContext match, BitmapFont font) {
		this.match = match;
		this.font = font;
		layout.setText(font, "0");
		this.digitWidth = layout.width;
		this.digitHeight = layout.height;
		layout.setText(font, "'");
		this.apostropheWidth = layout.width;
		this.cache = new BitmapFontCache(font);
	}

	public void draw(SpriteBatch batch) {
		cache.draw(batch);
	}

	public void update() {
		int minute = match.strategy.minute;
		if (minute != lastValue) {
			lastValue = minute;

			// cache the result
			if (match.strategy.getHalf() == Half.PENALTY_SHOOTOUT) {
				text.setLength(0);
			} else {
				extraCount = match.strategy.getStoppageMinutes();
				// The shown count excludes stoppage time. With minute 48, startMinute 45 and 3
				// stoppage minutes, count is 90 and the text reads 90+3'.
				count = minute + match.strategy.half.startMinute - extraCount;
				text.format();
			}
			float margin = Math.min(Gdx.graphics.getHeight(), Gdx.graphics.getWidth()) * 0.01f;
			// prepare the font cache
			int y = (int)(Gdx.graphics.getHeight() - 8 - match.config.overscanCompensation * (Gdx.graphics.getHeight()*0.1f));

			font.setColor(1, 1, 1, 1);
			// Width is taken as one digit per character plus the trailing apostrophe, so the text
			// ends at the right edge minus the margin and overscan.
			x = Gdx.graphics.getWidth() - digitWidth*(text.length()-1) - apostropheWidth;
			x -= (margin + match.config.overscanCompensation * (Gdx.graphics.getWidth()*0.1f));
			cache.setText(text, x, y);
		}
	}

	/**
	 * A reusable buffer edited in place, so the text changes without creating new strings each
	 * minute.
	 */
	class TimeText extends com.badlogic.gdx.utils.StringBuilder {
		public TimeText() {
			super(8);
			setLength(4);
		}

		// "1'"
		// "30'"
		// "120'"
		// "1+4'"
		// "1+14'"
		// "2+1'"
		// "2+10'"
		// "2+11'"
		void format() {
			// Length is the digits plus the apostrophe, plus '+' and the stoppage digits when
			// there are any. For example, count 90 and extraCount 3 give 3 + 1 + 1 = 5. A count
			// above 99 gets a literal '1' as its hundreds digit.
			int length = (count > 99) ? 4 : (count > 9) ? 3 : 2;
			if (extraCount > 0) {
				length += "+".length();
				length += (extraCount > 9) ? 2 : 1;
			}
			setLength(length);
			int i = 0;
			if (count > 99) {
				setCharAt(i++, '1');
			}
			if (count > 9) {
				setCharAt(i++, (char)('0' + (count / 10) % 10));
			}
			setCharAt(i++, (char)('0' + count % 10));
			if (extraCount > 0) {
				setCharAt(i++, '+');
				if (extraCount > 9) {
					setCharAt(i++, (char)('0' + (extraCount / 10) % 10));
				}
				setCharAt(i++, (char)('0' + extraCount % 10));
			}
			setCharAt(i++, '\'');
		}
	}
}
