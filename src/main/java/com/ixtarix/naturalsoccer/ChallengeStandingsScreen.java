/*
 * Builds the challenge standings table from the current penalty challenge held in the menu
 * context. Each kick already taken becomes a row with its result, score difference, multiplier and
 * weighted score, and each round still to come becomes a row of dashes showing only its
 * multiplier. An optional win-bonus row and a total row follow. The finished table becomes the
 * stage's scrollable content, and the total is repeated in the subtitle.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.ixtarix.soccer.i18n.T;

public class ChallengeStandingsScreen extends MenuScreen {
    public ChallengeStandingsScreen(MenuContext context) {
        super(context);
        this.tint = Color.DARK_GRAY;
    }

    @Override
    public void build(OptionsStage menu, Object param)
    {
        OptionsStage stage = context.getStage();
        stage.setBreadcrumb(T.ChallengeStandingsScreen_CHALLENGE, T.ChallengeStandingsScreen_STANDINGS);
        stage.setButtonAction(OptionsStage.GamepadButton.B, backAction);
        Table table = new Table();
        table.pad(8);
        Skin skin = stage.getSkin();
        // Header defaults: a small horizontal gap between cells, and labels that fill their cell
        // and align right. The body rows get other defaults further down.
        table.defaults().space(0, 4, 0, 4).fillX().right();
        // The blank header sits above the column that holds each team's kit colour swatch.
        table.add(new Label(" ", skin, "header"));
        table.add(new Label(headerText(T.ChallengeStandingsScreen_LEVEL), skin, "header")).expandX();
        Label resultLabel = new Label(headerText(T.ChallengeStandingsScreen_RESULT), skin, "header");
        resultLabel.setAlignment(Align.center);
        table.add(resultLabel).center();
        table.add(new Label(headerText(T.ChallengeStandingsScreen_DIFF), skin, "header"));
        Label multiplierLabel = new Label(" \u00d7 ", skin, "header");
        multiplierLabel.setAlignment(Align.center);
        table.add(multiplierLabel).center();
        table.add(new Label(headerText(T.ChallengeStandingsScreen_SCORE), skin, "header"));

        table.row();
        // From here on, cells keep their natural width and get 8 pixels of side padding. Later
        // calls can still widen a single cell with fillX().
        table.defaults().fill(false).right().pad(0, 8, 0, 8);

        // One counter runs through both loops, so the row shading keeps alternating across the
        // boundary between played and remaining rounds.
        int counter = 0;
        PenaltyShootout challenge = context.challenge;

        for (PenaltyKick kick : challenge.kicks)
        {
            // Even rows use "default" and odd rows use "alternate". For example, with three kicks
            // played, the first remaining round is row 3 and gets "alternate".
            String style = (counter++ % 2 == 0 ? "default" : "alternate");
            ChallengeTeam shooter = kick.shooter;
            table.add(new ButtonHintStack(skin).setColors(shooter.homeKit));
            table.add(new Label(shooter.name, skin, style)).fillX().left();
            table.add(new Label(kick.ownScore + " : " + kick.otherScore, skin, style)).center();
            table.add(new Label(kick.getScoreDiff() + "", skin, style));
            table.add(new Label(kick.getSquaredIndex() + "", skin, style)).center();
            table.add(new Label(kick.getWeight() + "", skin, style));
            table.row();
        }

        // Rounds not yet played get placeholders in place of a result, a difference and a score.
        // Each such row is labelled with the round's goalkeeper team.
        for (ShootoutRound round : challenge.getRemainingRounds())
        {
            String style = (counter++ % 2 == 0 ? "default" : "alternate");
            ChallengeTeam shooter = round.getGoalkeeper();
            table.add(new ButtonHintStack(skin).setColors(shooter.homeKit));
            table.add(new Label(shooter.name, skin, style)).fillX().left();
            table.add(new Label("- : -", skin, style)).center();
            table.add(new Label("-", skin, style));
            // The multiplier is computed directly from the round level with PenaltyKick.square,
            // because no kick exists yet for this round.
            table.add(new Label(PenaltyKick.square(round.getLevel()) + "", skin, style)).center();
            table.add(new Label("-", skin, style));
            table.row();
        }

        // The bonus row appears only once the challenge is decided. Its label spans the first five
        // columns, so the value lines up under the score column.
        if (challenge.isDecided()) {
            table.row();
            table.add(new Label(T.ChallengeStandingsScreen_WINBONUS, skin, "highlight")).colspan(5).right();
            table.add(new Label(T.ChallengeStandingsScreen_300, skin, "highlight"));
        }

        table.row();
        // The total row also spans five columns and prints the value from challenge.getScore().
        table.add(new Label(T.ChallengeStandingsScreen_TOTAL, skin, "highlight")).colspan(5).right();
        table.add(new Label(challenge.getScore() + "", skin, "highlight"));
        stage.setScrollContent(table);
        stage.setSubtitle(T.ChallengeStandingsScreen_TOTALSCORE(challenge.getScore()));
    }
}
