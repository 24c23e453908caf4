/*
 * Draws a full-screen match statistics table: a yellow headline, then seven centred labels, each
 * with the home value on the left and the away value on the right. The constructor builds a
 * private copy of the given font and scales it so the rows fit the screen height. draw() reads
 * each team's stats from match.tactics on every call. It fades all text by the alpha it is given.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Align;

public class MatchStatsHud {

	private GameContext match;
	private BitmapFont font;
	private StringBuilder textBuilder = new StringBuilder();
	GlyphLayout layout = new GlyphLayout();
	private float lineHeight;
	private final Color homeColor = new Color();
	private final Color awayColor = new Color();

	public MatchStatsHud(GameContext match, BitmapFont font) {
		super();
		this.match = match;
		// A separate BitmapFont is built on the same font file and region, so the scale set below
		// changes only this HUD's text and not the font passed in.
		this.font = new BitmapFont(font.getData().getFontFile(), font.getRegion(), false);
		// Splits 80% of the screen height into 10.5 row steps. At 720 pixels high that is 576 /
		// 10.5 ≈ 54.9 pixels per row.
		lineHeight = Gdx.graphics.getHeight() * 0.8f / (9 + 1.5f);
		// Scales glyphs so one text line is lineHeight/1.3 tall, leaving the rest of each row as a
		// gap. The ratio uses the line height of the font passed in.
		this.font.getData().setScale((lineHeight / 1.3f) / font.getLineHeight());
	}

	public void draw(SpriteBatch batch, float alpha, String headline) {
		MatchStatistics statistics = match.tactics;
		TeamStatistics homeStats = statistics.statsFor(match.players.teams[0]);
		TeamStatistics awayStats = statistics.statsFor(match.players.teams[1]);
		// This value is overwritten below. Rows actually start at 90% of the screen height and
		// step down by lineHeight, with a step of 1.5 rows after the headline.
		float y = lineHeight;
		float marginX = Gdx.graphics.getWidth() * 0.1f;

		Color c = GdxUtils.fromArgb(match.players.teams[0].formation.primary);
		// Adding grey to each channel lightens the team colour; alpha then takes the fade value
		// passed to draw.
		c.add(Color.GRAY);
		c.a = alpha;
		homeColor.set(c);

		c = GdxUtils.fromArgb(match.players.teams[1].formation.primary);
		c.add(Color.GRAY);
		c.a = alpha;
		awayColor.set(c);

		y = Gdx.graphics.getHeight() * 0.9f;

		font.setColor(1, 1, 0, alpha);
		font.draw(batch, headline, 0, y, Gdx.graphics.getWidth(), Align.center, false);
		y -= lineHeight * 1.5f;

		font.setColor(1, 1, 1, alpha);
		font.draw(batch, "GOALS", 0, y, Gdx.graphics.getWidth(), Align.center, false);

		layout.setText(font, "000");
		// The width of "000" sets the home column, and each home value is right-aligned at marginX
		// + digitWidth, so 7 and 12 end at the same x. Away values are right-aligned at the screen
		// width minus marginX.
		float digitWidth = layout.width;

		float textX = marginX + digitWidth;
		// One builder is cleared and refilled for every number. layout measures it so the value
		// can be shifted left by its own width.
		textBuilder.setLength(0);
		textBuilder.append(homeStats.goals);
		layout.setText(font, textBuilder);

		font.setColor(homeColor);
		font.draw(batch, textBuilder, textX - layout.width, y);

		textX = Gdx.graphics.getWidth() - marginX;
		textBuilder.setLength(0);
		textBuilder.append(awayStats.goals);
		layout.setText(font, textBuilder);

		font.setColor(awayColor);
		font.draw(batch, textBuilder, textX - layout.width, y);

		y -= lineHeight;

		font.setColor(1, 1, 1, alpha);
		font.draw(batch, "SHOTS ON GOAL", 0, y, Gdx.graphics.getWidth(), Align.center, false);

		textBuilder.setLength(0);
		textBuilder.append(homeStats.shotsOnGoal);
		layout.setText(font, textBuilder);

		font.setColor(homeColor);
		font.draw(batch, textBuilder, marginX + digitWidth - layout.width, y);

		textX = Gdx.graphics.getWidth() - marginX;
		textBuilder.setLength(0);
		textBuilder.append(awayStats.shotsOnGoal);
		layout.setText(font, textBuilder);

		font.setColor(awayColor);
		font.draw(batch, textBuilder, textX - layout.width, y);

		y -= lineHeight;

		// Possession comes from the statistics object per team, not from the TeamStatistics fields
		// used for the other rows.
		int homePossessionPercent = statistics.possessionPercent(match.players.teams[0]);
		int awayPossessionPercent = statistics.possessionPercent(match.players.teams[1]);

		font.setColor(1, 1, 1, alpha);
		font.draw(batch, "POSSESSION (%)", 0, y, Gdx.graphics.getWidth(), Align.center, false);

		textBuilder.setLength(0);
		textBuilder.append(homePossessionPercent);
		layout.setText(font, textBuilder);
		font.setColor(homeColor);
		font.draw(batch, textBuilder, marginX + digitWidth - layout.width, y);

		textX = Gdx.graphics.getWidth() - marginX;
		textBuilder.setLength(0);
		textBuilder.append(awayPossessionPercent);
		layout.setText(font, textBuilder);
		font.setColor(awayColor);
		font.draw(batch, textBuilder, textX - layout.width, y);

		y -= lineHeight;

		font.setColor(1, 1, 1, alpha);
		font.draw(batch, "CORNER KICKS", 0, y, Gdx.graphics.getWidth(), Align.center, false);
		textBuilder.setLength(0);
		textBuilder.append(homeStats.cornerKicks);
		layout.setText(font, textBuilder);
		font.setColor(homeColor);
		font.draw(batch, textBuilder, marginX + digitWidth - layout.width, y);

		textX = Gdx.graphics.getWidth() - marginX;
		textBuilder.setLength(0);
		textBuilder.append(awayStats.cornerKicks);
		layout.setText(font, textBuilder);
		font.setColor(awayColor);
		font.draw(batch, textBuilder, textX - layout.width, y);

		y -= lineHeight;

		font.setColor(1, 1, 1, alpha);
		font.draw(batch, "FOULS", 0, y, Gdx.graphics.getWidth(), Align.center, false);

		textBuilder.setLength(0);
		textBuilder.append(homeStats.fouls);
		layout.setText(font, textBuilder);
		font.setColor(homeColor);
		font.draw(batch, textBuilder, marginX + digitWidth - layout.width, y);

		textX = Gdx.graphics.getWidth() - marginX;
		textBuilder.setLength(0);
		textBuilder.append(awayStats.fouls);
		layout.setText(font, textBuilder);
		font.setColor(awayColor);
		font.draw(batch, textBuilder, textX - layout.width, y);

		y -= lineHeight;

		font.setColor(1, 1, 1, alpha);
		font.draw(batch, "YELLOW CARDS", 0, y, Gdx.graphics.getWidth(), Align.center, false);

		textBuilder.setLength(0);
		textBuilder.append(homeStats.yellowCards);
		layout.setText(font, textBuilder);
		font.setColor(homeColor);
		font.draw(batch, textBuilder, marginX + digitWidth - layout.width, y);

		textX = Gdx.graphics.getWidth() - marginX;
		textBuilder.setLength(0);
		textBuilder.append(awayStats.yellowCards);
		layout.setText(font, textBuilder);
		font.setColor(awayColor);
		font.draw(batch, textBuilder, textX - layout.width, y);

		y -= lineHeight;

		font.setColor(1, 1, 1, alpha);
		font.draw(batch, "RED CARDS", 0, y, Gdx.graphics.getWidth(), Align.center, false);

		textBuilder.setLength(0);
		// The red-card row adds straight reds and second yellows, so each second yellow raises
		// this number by one.
		textBuilder.append(homeStats.redCards + homeStats.secondYellowCards);
		layout.setText(font, textBuilder);
		font.setColor(homeColor);
		font.draw(batch, textBuilder, marginX + digitWidth - layout.width, y);

		textX = Gdx.graphics.getWidth() - marginX;
		textBuilder.setLength(0);
		textBuilder.append(awayStats.redCards + awayStats.secondYellowCards);
		layout.setText(font, textBuilder);
		font.setColor(awayColor);
		font.draw(batch, textBuilder, textX - layout.width, y);

	}

}
