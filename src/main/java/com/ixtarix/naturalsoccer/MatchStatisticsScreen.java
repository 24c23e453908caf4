/*
 * Shows the statistics of the current or most recent match in three columns: home value, statistic
 * name and away value, under a header row with each team's tactical plan name. The constructor
 * builds the table once and keeps every value label in a map per side, keyed by StatType. build
 * reads the game's current statistics into those labels and colors each side's labels.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import com.ixtarix.naturalsoccer.TeamStatistics.StatType;
import com.ixtarix.naturalsoccer.OptionsStage.GamepadButton;
import com.ixtarix.soccer.i18n.T;

import java.util.HashMap;
import java.util.Map;

/**
 * menu that shows some statistics of the ongoing / last match
 */
public class MatchStatisticsScreen extends MenuScreen {
	private Table statsTable;
	/**
	 * The null key holds the header label with the team's tactical plan name. HashMap allows null
	 * keys.
	 */
	private Map<StatType,Label> homeStatLabels = new HashMap<>();
	private Map<StatType,Label> awayStatLabels = new HashMap<>();

	public MatchStatisticsScreen(MenuContext context) {
		super(context);
		tint = Color.DARK_GRAY;
		
		Skin skin = context.getStage(). getSkin();
		statsTable = new Table(skin );
		statsTable.pad(8);
		statsTable.defaults().space(8,16,8,16).center();
		
		// Extra horizontal padding keeps the statistic names in the middle column apart from the
		// values on each side.
		statsTable.columnDefaults(1).pad(0, 32, 0, 32);
		
		statsTable.add(createHomeLabel(null) );
		statsTable.add("");
		statsTable.add(createAwayLabel(null) );
		statsTable.row();
		for (StatType statType : StatType.values()){
			statsTable.add(createHomeLabel(statType) );
			statsTable.add(T. enumValue(statType) );
			statsTable.add(createAwayLabel(statType) );
			statsTable.row();
		}
	}
	
	protected Label createHomeLabel(StatType statType ) {
		Label result = new Label("", context.getSkin() );
		homeStatLabels.put(statType, result );
		return result;
	}
	
	protected Label createAwayLabel(StatType statType ) {
		Label result = new Label("", context.getSkin() );
		awayStatLabels.put(statType, result );
		return result;
	}

	@Override
	public void build(OptionsStage stage, Object model) {
		stage.setTitle(T.MatchStatisticsScreen_MATCHSTATISTICS);
		stage.setButtonAction(GamepadButton.B, backAction);
		
		GameContext game = context.app.game;
		Team home = game.players.teams[0];
		Team away = game.players.teams[1];
		MatchStatistics statistics = game.tactics;
		TeamStatistics homeStats = statistics.statsFor(home);
		TeamStatistics awayStats = statistics.statsFor(away);
		
		homeStatLabels.get(null).setText(home.tacticalPlan.name );
		awayStatLabels.get(null).setText(away.tacticalPlan.name );
	
		StatType[] statTypes = StatType.values();
		for (StatType statType : statTypes){
			// Possession is shown as a percentage that the match statistics compute for each team,
			// not as a stored team stat.
			if (statType == StatType.POSSESSION){
				homeStatLabels.get(statType).setText(statistics.possessionPercent(home)+"" );
				awayStatLabels.get(statType).setText(statistics.possessionPercent(away)+"" );
			} else {
				homeStatLabels.get(statType).setText(homeStats.getStat(statType )+"" );
				awayStatLabels.get(statType).setText(awayStats.getStat(statType )+"" );
			}
		}
		
		// Adding gray brightens each channel by 0.5, capped at 1. For example, a red channel of
		// 0.6 becomes 1.0 and one of 0.2 becomes 0.7.
		Color homeColor = GdxUtils.fromArgb(home.getFormationSize() );
		homeColor.add(Color.GRAY);
		for (Label label : homeStatLabels.values() )
			label.setColor(homeColor) ;
		Color awayColor = GdxUtils.fromArgb(away.getFormationSize() );
		awayColor.add(Color.GRAY);
		for (Label label : awayStatLabels.values() )
			label.setColor(awayColor) ;
		
		stage.addMenuItem(statsTable);

	}

}
