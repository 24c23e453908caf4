/*
 * Lists the players of one squad as a table of shirt order, name, position and a coloured rating.
 * setSquad must be called before build, because build reads the squad's name and players. Each
 * non-goalkeeper row ends with a label whose colour moves from red toward green as the value
 * rises.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.StringBuilder;

public class SquadScreen extends MenuScreen<Object>
{
    private Squad<? extends PlayerRecord> squad;
    
    public SquadScreen(MenuContext context)
    {
        super(context);
        this.tint = Color.DARK_GRAY;
    }
    
    public SquadScreen setSquad(Squad<? extends PlayerRecord> squad)
    {
        this.squad = squad;
        return this;
    }

    
    @Override
    public void build(OptionsStage menu, Object param)
    {
        OptionsStage stage = context.getStage();
        stage.setTitle(squad.name);
        stage.setButtonAction(OptionsStage.GamepadButton.B, backAction);
        
        Table table = new Table();
        table.pad(8);
        Skin skin = stage.getSkin();
        table.defaults().space(0, 4, 0, 4).fillX().right();

        Label numberLabel = new Label("#", skin, "header");
        numberLabel.setAlignment(Align.center);
        table.add(numberLabel);
        table.add(new Label("NAME", skin, "header")).expandX();
        table.add(new Label("POS", skin, "header"));
        table.add(new Label("RAT", skin, "header"));
        table.row();
        // Body rows keep their natural width with 8 pixels of side padding, which replaces the
        // header defaults.
        table.defaults().fill(false).right().pad(0, 8, 0, 8);

        int counter = 0;
        StringBuilder buffer = new StringBuilder();
        for (PlayerRecord player : squad.players)
        {
            // Rows are numbered from 1 in the order of squad.players.
            table.add(new Label((++counter) + "", skin, "default"));
            // The shared builder is cleared before each name, so one player's name never runs into
            // the next.
            buffer.setLength(0);
            player.appendName(buffer);
            table.add(new Label(buffer, skin, "default")).fillX().left();
            table.add(new Label(player.position.name(), skin, "default")).center();

            // Goalkeepers get no rating cell, so their row ends after the position column.
            if (player.position != Position.GK)
            {
                table.add(ratingLabel(player.number));
            }
            table.row();
        }

        stage.setScrollContent(table);
    }
    
    private Actor ratingLabel(byte number)
    {
        Label label = new Label(number + "", context.getStage().getSkin(), "default");
        // Red falls and green rises linearly over 0..99. For example, 66 gives r = 0.33 and g =
        // 0.67, with blue at zero; 99 is pure green and 0 is pure red.
        label.getColor().r = 1f - (float)number / 99f;
        label.getColor().g = ((float)number / 99f);
        label.getColor().b = 0;
        
        return label;
    }
}
