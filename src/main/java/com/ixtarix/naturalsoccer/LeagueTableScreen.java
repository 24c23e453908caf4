/*
 * Renders the league standings as a ten-column table: position, kit badge, team, played, won,
 * drawn, lost, goals for and against, goal difference, and points. Each build creates a new table
 * from context.league.standings.rows, in list order, and B goes back.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.ixtarix.naturalsoccer.OptionsStage.GamepadButton;
import com.ixtarix.soccer.i18n.T;

public class LeagueTableScreen extends MenuScreen {

	public LeagueTableScreen(MenuContext context) {
		super(context);
		this.tint = Color.DARK_GRAY;
	}

	@Override
	public void build(OptionsStage stage, Object data) {
		final OptionsStage stage2 = context.getStage();
		stage2.setTitle(T.LeagueTableScreen_TABLE);
		stage2.setButtonAction(GamepadButton.B, this.backAction);

		Table table = new Table();
		table.pad(8f);
		Skin skin = stage2.getSkin();

		// Header defaults: narrow horizontal spacing, right alignment and horizontal fill; the
		// body rows reset these below.
		table.defaults().space(0f, 4f, 0f, 4f).fillX().right();
		table.add(new Label(T.LeagueTableScreen_POS, skin, "header"));
		table.add(new Label(" ", skin, "header"));
		table.add(new Label(T.LeagueTableScreen_TEAM, skin, "header")).expandX();
		table.add(new Label(T.LeagueTableScreen_PL, skin, "header"));
		table.add(new Label(T.LeagueTableScreen_w, skin, "header"));
		table.add(new Label(T.LeagueTableScreen_d, skin, "header"));
		table.add(new Label(T.LeagueTableScreen_l, skin, "header"));
		Label scoreHeader = new Label(T.LeagueTableScreen_FA, skin, "header");
		scoreHeader.setAlignment(Align.center);
		table.add(scoreHeader).center();
		table.add(new Label(T.LeagueTableScreen_, skin, "header"));
		table.add(new Label(T.LeagueTableScreen_PTS, skin, "header"));
		table.row();

		// fill(false) turns off the header's fill, so body cells size to their content, with wider
		// horizontal padding.
		table.defaults().fill(false).right().pad(0f, 8f, 0f, 8f);
		String style;
		int position = 0;
		for (TeamEntry entry : this.context.league.standings.rows) {
			// The style is chosen before position is incremented, so the first row (0) uses
			// "default", the second "alternate", and so on; the human's row uses "highlight"
			// instead.
			style = entry.isPlayer() ? "highlight" : (position % 2 == 0 ? "default" : "alternate");
			// The pre-increment prints 1-based places, so the first row shows "1.".
			table.add(new Label(++position + ".", skin, style));
			table.add(new ButtonHintStack(skin).setColors(entry.homeKit));
			// The team name fills its cell and is left-aligned, unlike the right-aligned numbers.
			table.add(new Label(entry.name, skin, style)).fillX().left();
			table.add(new Label("" + entry.record.played, skin, style));
			table.add(new Label("" + entry.record.won, skin, style));
			table.add(new Label("" + entry.record.drawn, skin, style));
			table.add(new Label("" + entry.record.lost, skin, style));
			table.add(new Label(entry.record.goalsFor + " : " + entry.record.goalsAgainst, skin, style)).center();
			table.add(new Label("" + entry.record.goalDifference(), skin, style));
			table.add(new Label("" + entry.record.points, skin, style));
			table.row();
		}

		stage2.addMenuItem(table);
	}

}
