/*
 * Draws a penalty-shootout tally: a row of O and X kick results for each team on either side of a
 * grey " : " separator. show() rebuilds the texts and x positions only when kickIndex has changed
 * since its last run. draw() paints whatever show() last left in the fields. reset() recolours
 * both sides from the team colours at 0.7 alpha, marks the five slots with '_' and then calls
 * show().
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.Arrays;

public class AsciiScoreBoard implements Overlay {

	private GameContext match;
	private BitmapFont font;

	private int lastVersion = -1;

	private float markerWidth;

	private int leftX;
	private String leftText;
	private int rightX;
	private String rightText;
	private Color leftColor = new Color();
	private Color rightColor = new Color();
	private int lastTick = -500;
	private float lineHeight;
	private float separatorWidth;
	private float centerX;
	/**
	 * One 15-char row per team, made of five 3-char slots; result i goes in the middle char of
	 * slot i, at index i*3+1.
	 */
	private char[][] markerRows = new char[][] { new char[3 * 5], new char[3 * 5] };

	private final GlyphLayout layout = new GlyphLayout();

	public AsciiScoreBoard(GameContext match, BitmapFont font) {
		this.match = match;
		this.font = font;
		// Calculate text geometry above the field
		layout.setText(font, " O ");
		markerWidth = layout.width;
		lineHeight = layout.height;
		layout.setText(font, " : ");
		separatorWidth = layout.width;

		Arrays.fill(markerRows[0], ' ');
		Arrays.fill(markerRows[1], ' ');
	}

	@Override
	public void show() {
		int i = 0;
		int digit = 0;

		PenaltyShootoutState p = match.states.shootoutState;

		if ((lastTick != p.kickIndex)) {
			lastTick = p.kickIndex;

			centerX = (Gdx.graphics.getWidth() - separatorWidth) / 2;

			if (p.isSuddenDeath()) {
				// Sudden death shows one marker per side. The left text starts half the separator
				// plus two marker widths left of centre; the right text starts half the separator
				// plus one marker width right of centre.
				leftX = (int) (Gdx.graphics.getWidth() / 2 - separatorWidth / 2 - 3 * markerWidth / 2 - 1 * markerWidth / 2);
				rightX = (int) (Gdx.graphics.getWidth() / 2 + separatorWidth / 2 + 3 * markerWidth / 2 - 1 * markerWidth / 2);
				rightText = "-";
				leftText = "-";
				// An odd kickIndex means team 0 has kicked and team 1 has not yet. At kickIndex 11
				// this shows team 0's result at index ceil(5.5) - 1 = 5.
				if (p.kickIndex % 2 == 1) {
					leftText = "" + (p.kickResults[0].get((int) Math.ceil(p.kickIndex / 2.0) - 1) ? 'O' : 'X');
				}
			} else {

				digit = 0;
				// Team 0 kicks first, so it has ceil(kickIndex/2) results and team 1 has
				// kickIndex/2. At kickIndex 3 the left row shows two markers and the right row
				// shows one.
				for (i = 0; i < Math.ceil(p.kickIndex / 2.0); i++) {
					digit = i;
					markerRows[0][digit * 3 + 1] = p.kickResults[0].get(i) ? 'O' : 'X';
				}
				leftText = new String(markerRows[0]);

				digit = 0;
				for (i = 0; i < p.kickIndex / 2; i++) {
					digit = i;
					markerRows[1][digit * 3 + 1] = p.kickResults[1].get(i) ? 'O' : 'X';
				}
				rightText = new String(markerRows[1]);

				layout.setText(font, leftText);
				leftX = (int) (Gdx.graphics.getWidth() / 2 - separatorWidth / 2 - layout.width);
				rightX = (int) (Gdx.graphics.getWidth() / 2 + separatorWidth / 2);
			}

		}
	}

	@Override
	public void draw(SpriteBatch batch) {
		float y;
		y = lineHeight * 1.25f;
		// 10% from top
		y += match.config.overscanCompensation * (Gdx.graphics.getHeight() * 0.1f);
		font.setColor(0.3f, 0.3f, 0.3f, 1f);
		font.draw(batch, " : ", centerX, y);

		font.setColor(leftColor);
		font.draw(batch, leftText, leftX, y);

		font.setColor(rightColor);
		font.draw(batch, rightText, rightX, y);

	}

	@Override
	public void hide() {
	}

	public void reset() {
		leftColor.set(GdxUtils.fromArgb(match.players.teams[0].formation.primary));
		rightColor.set(GdxUtils.fromArgb(match.players.teams[1].formation.primary));
		leftColor.a = rightColor.a = 0.7f;
		for (char[] row : markerRows) {
			for (int i = 0; i < 5; i++) {
				row[i * 3 + 1] = '_';
			}
		}

		show();
	};

	@Override
	public void setText(int side, CharSequence text) {
	}

}
