/*
 * Edits one team's formation and speed. setSelectionContext must be given a Team before build,
 * because build reads it throughout. The table and both selectors are created on the first build
 * and reused. Every build reloads the formation options from the team's list and preselects the
 * team's current formation and the positioning nearest its speed. confirm writes both choices back
 * to the team's strategy.
 */
package com.ixtarix.naturalsoccer;

import com.ixtarix.naturalsoccer.OptionsStage.GamepadButton;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.ixtarix.soccer.i18n.T;

import java.util.Arrays;
import java.util.List;

public class TacticsSelectionScreen extends ActorScreen<Object> {

    private Label testLabel;
    private Table tacticsTable;
    private SelectBox<Formation> tacticsSelector;
    private SelectBox<GameOptions.PlayerPositioning> formationSelector;
    private Team selectionContext;

    public TacticsSelectionScreen(MenuContext context) {
        super(context);
        this.tint = Color.DARK_GRAY;
    }

    @Override
    public void build(OptionsStage stage, Object o) {
        // The layout is created only on the first build; later builds reuse the same table, label
        // and selectors.
        if(tacticsTable == null) {
            tacticsTable = new Table();
            Skin skin = context.getSkin();
            testLabel = new Label("TEST", skin, "default");
            testLabel.setColor(1, 1, 0, 1);
            tacticsTable.add(testLabel);
            tacticsTable.row();
            tacticsTable.add(new Label(" ", skin, "default"));
            tacticsTable.row();
            SelectorFactory selectorFactory = new SelectorFactory(
                    context.getStage());
            tacticsTable.add(selectorFactory);
            tacticsSelector = selectorFactory.createSelector(createTacticsSelector());
            actors.add(tacticsSelector);
            formationSelector = selectorFactory.createSelector(tacticsBalance);
            actors.add(formationSelector);
        }
        // The placeholder text is replaced on every build with the current team's tactical plan
        // name.
        testLabel.setText(selectionContext.tacticalPlan.name);
        stage.setTitle(T.TacticsSelectionScreen_TACTICS);
        stage.addMenuItem(tacticsTable);
        stage.setActors(actors);
        stage.setButtonAction(GamepadButton.A, okAction);
        stage.setButtonAction(GamepadButton.B, cancelAction);

        // Options are rebuilt each time, since the selection context, and so its formation list,
        // can differ between showings.
        tacticsSelector.setOptions(createTacticsSelector());
        tacticsSelector.setSelectedItem(selectionContext.strategy.getFormation());
        // nearest maps the stored speed to the closest PlayerPositioning. confirm writes back that
        // option's factor, so a speed that is not listed ends up as the nearest option's factor.
        formationSelector.setSelectedItem(GameOptions.PlayerPositioning.nearest(selectionContext.strategy.getSpeed()));

        // Focus can move among the players on this team's side.
        context.getFocus().setCandidates(Arrays.asList(
                context.app.controllerSetup.getPlayersBySide(selectionContext.teamIndex)));
    }

    /**
     * The formations are listed in the order of the team's players list, and each is labelled with
     * its getName.
     */
    protected ChoiceOption<Formation> createTacticsSelector() {
        List<Formation> formations = selectionContext.players;
        return new ChoiceOption<Formation>(T.TacticsSelectionScreen_tactics,
                formations.toArray(new Formation[formations.size()])) {
            @Override
            public String toLabel(Formation value) {
                return value.getName();
            }
        };
    }

    @Override
    protected boolean confirm() {
        selectionContext.strategy.setFormation(tacticsSelector.getSelectedItem());
        selectionContext.strategy.setSpeed(formationSelector.getSelectedItem().factor);
        // Confirmation never fails here.
        return true;
    }

    public MenuScreen setSelectionContext(Team context){
        selectionContext = context;
        return this;
    }
}
