/*
 * Builds a scrolling list of every league fixture, grouped under matchday headings, with the
 * scores of the matches already played. buildTable creates the labels once and records them in two
 * arrays, in the order of league.matchdays and each matchday's fixtures. build walks that same
 * order to fill in scores and scrolls to the current matchday. buildTable must run before build,
 * and the fixture lists must keep the same order in between, because build reaches the labels only
 * by position.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import com.ixtarix.naturalsoccer.OptionsStage.GamepadButton;
import com.ixtarix.soccer.i18n.T;

import java.util.List;

/**
 * shows all fixtures, grouped by matchday
 */
public class FixturesScreen extends MenuScreen {
	private Table fixtureTable;
	/** labels for all matchdays */
	private Label[] matchdayLabels;
	/** labels for all scores: even indices home, odd indices away */
	private Label[] scoreLabels;

	public FixturesScreen(MenuContext context) {
		super(context);
		tint = Color.DARK_GRAY;
	}
	
	/**
	 * constructs the whole fixture table.
	 * matchdays and home/away team names are static. scores are dynamic
	 */
	public void buildTable(){
		League league = context.league;
		OptionsStage menuStage = context.getStage();
		fixtureTable = new Table(menuStage.getSkin());
		fixtureTable.pad(8);
		String labelStyle = "default";
		String styleHighlight = "highlight";
		Skin skin = menuStage.getSkin(); 
		fixtureTable.defaults().space(8,16,8,16).fillX().right();
		List<Matchday> matchdays = league.matchdays;
		this.matchdayLabels = new Label[matchdays.size()];
		// Two slots are made per fixture. This relies on league.fixtures holding as many fixtures
		// as all the matchdays together.
		this.scoreLabels = new Label[league.fixtures.size()*2];
		int labelIndex = 0;
		int scoreIndex = 0;
		for (Matchday matchday : matchdays ){
			// Rounds count from 1. For example, with 9 matchdays per round, index 10 gives 10 / 9
			// + 1 = 2.
			int round = matchday.index / league.getMatchdaysPerRound() +1;
			Label matchdayLabel = new Label(T.FixturesScreen_matchDayU2022Leg(Integer.valueOf(matchday.getNumber()), Integer.valueOf(round)), skin, labelStyle);
			matchdayLabel.setColor(Color.CYAN);
			matchdayLabel.setAlignment(Align.center);						
			// The heading spans all five fixture columns: home, score, colon, score, away.
			fixtureTable.add(matchdayLabel).colspan(5).fillX().spaceTop(32);
			fixtureTable.row();
			matchdayLabels [labelIndex++] = matchdayLabel;
			for (Fixture fixture: matchday.getFixtures()){
				TeamEntry home = fixture.home;
				TeamEntry away = fixture.away;
				Label homeLabel = new Label(home.name, skin, home.isPlayer() ? styleHighlight:labelStyle);
				homeLabel.setAlignment(Align.right);
				Label awayLabel = new Label(away.name, skin, away.isPlayer() ? styleHighlight:labelStyle);
				Label scoreLabelHome = new Label("-", skin, labelStyle);
				scoreLabelHome.setAlignment(Align.center);
				scoreLabelHome.setColor(Color.YELLOW );
				Label scoreLabelAway = new Label("-", skin, labelStyle);
				scoreLabelAway.setAlignment(Align.center);
				scoreLabelAway.setColor(Color.YELLOW );
				scoreLabels[scoreIndex++] = scoreLabelHome;
				scoreLabels[scoreIndex++] = scoreLabelAway;
				// uniformX gives both team-name columns the same width, so the score columns stay
				// in the middle.
				fixtureTable.add(homeLabel).fillX().expandX().uniformX();
				fixtureTable.add(scoreLabelHome).fillX();
				fixtureTable.add(new Label(" : ", skin, labelStyle));
				fixtureTable.add(scoreLabelAway).fillX();
				fixtureTable.add(awayLabel).fillX().expandX().uniformX();
				fixtureTable.row();
			}			
		}
		fixtureTable.layout();
	}

	@Override
	public void build(OptionsStage stage, Object model) {
		OptionsStage menuStage = context.getStage();
		menuStage.setTitle(T.FixturesScreen_FIXTURES);
		menuStage.setButtonAction(GamepadButton.B, backAction);
		League league = context.league;
		Matchday scrollTo = league.matchday();
		Label jumpToLabel = null;
		if (scrollTo != null)
			jumpToLabel = matchdayLabels [scrollTo.index];
		List<Matchday> matchdays = league.matchdays;
		int index = 0;			// index into scoreLabels
		for (Matchday matchday : matchdays )
			for (Fixture fixture : matchday.getFixtures() )
				if (fixture.isPlayed()){
					scoreLabels[index++].setText(fixture.result.home.goals+"");
					scoreLabels[index++].setText(fixture.result.away.goals+"");
				} else index += 2;
		stage.addMenuItem(fixtureTable);
		// Laying out first gives the labels their final positions before the scroll offset is
		// computed from them.
		stage.layoutContent();
		if (jumpToLabel != null){
			tempPosition.set(0,0);
			jumpToLabel.localToAscendantCoordinates(menuStage.getScrollContent(), tempPosition);
			// Scene2d y runs upward while scroll y runs downward, hence the subtraction. For
			// example, content height 2000, label y 1500 and label height 30 give a scroll of 470,
			// which puts the heading at the top of the view.
			menuStage.getScrollPane().setScrollY(menuStage.getScrollContent().getHeight()-tempPosition.y-jumpToLabel.getHeight());
		}
		LeagueOptions options = league.settings;
		menuStage.setSubtitle(T.FixturesScreen_INFO(options.numberOfLegs, options.pointsForWin, options.pointsForDraw));
	}
	
	/**
	 * Reused for each coordinate conversion, so build allocates no new vector.
	 */
	private final Vector2 tempPosition = new Vector2();
}
