/*
 * Edits the match settings: pitch profile, duration, draw handling, auto replay and offside. The
 * constructor creates one selector per setting in a SelectorFactory grid and collects them in
 * selectorActors for the stage. build reloads the selections from GameConfig on each show. The OK
 * item on button B writes them back, saves the settings and switches to the options menu. update
 * runs every frame and locks the duration selector while billing reports a lock.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import com.ixtarix.soccer.i18n.T;

import java.io.IOException;
import java.util.ArrayList;

public class MatchSettingsScreen extends ActorScreen<Void> {
    /**
     * Bound to gamepad B in build, so leaving this screen through B always commits and saves.
     */
    private Labelled okItem = new Labelled() {
        @Override
        public String getLabel() {
            return T.MatchSettingsOptionsMenuScreen_OK;
        }

        @Override
        public void refresh() {
            GameConfig config = context.app.gameConfig;
            config.pitchProfile = pitchProfileSelector.getSelectedItem();
            config.duration = durationSelector.getSelectedItem();
            // These null checks guard selectors that the constructor always creates, so both
            // branches currently run every time.
            if (drawHandlingSelector != null) {
                config.drawHandling = drawHandlingSelector.getSelectedItem();
            }
            if (offsideSelector != null) {
                config.offside = offsideSelector.getSelectedItem();
            }
            config.autoReplay = autoReplaySelector.getSelectedItem();
            // A failed save is only reported. The screen still switches, and GameConfig keeps the
            // new values in memory.
            try {
                context.app.settingsLoader.saveSettings();
            } catch (IOException e) {
                Reporter.getInstance().getErrorHandler().onError(e);
            }
            context.getStage().forwardInput(AudioController.SoundEvent.MENU_OK, 1);
            // Switches to the options menu explicitly instead of using goBack, so the target does
            // not depend on how this screen was reached.
            context.setScreen(context.screens.optionsMenuScreen);
        }
    };

    private Labelled cancelAction = new Labelled() {

        @Override
        public String getLabel() {
            return T.MatchSettingsOptionsMenuScreen_CANCEL;
        }

        @Override
        public void refresh() {
            context.getStage().forwardInput(AudioController.SoundEvent.MENU_CANCEL, 1);
            context.setScreen(context.screens.optionsMenuScreen);
        }

    };
    private Table table = new Table();
    /**
     * Holds the selectors in creation order, which is the order passed to stage.setActors.
     */
    private ArrayList<Actor> selectorActors;

    private SelectBox<GameOptions.PitchProfile> pitchProfileSelector;
    private SelectBox<GameOptions.MatchDuration> durationSelector;
    private SelectBox<GameOptions.DrawHandling> drawHandlingSelector;
    private SelectBox<GameOptions.AutoReplayOption> autoReplaySelector;
    private SelectBox<GameOptions.OffsideOption> offsideSelector;

    public MatchSettingsScreen(MenuContext context) {
        super(context);
        SelectorFactory grid = new SelectorFactory(context.getStage());

        table.add(grid);
        selectorActors = new ArrayList<Actor>();

        pitchProfileSelector = grid.createSelector(pitchProfile);
        selectorActors.add(pitchProfileSelector);
        durationSelector = grid.createSelector(matchDuration);
        selectorActors.add(durationSelector);
        drawHandlingSelector = grid.createSelector(drawHandling);
        selectorActors.add(drawHandlingSelector);
        autoReplaySelector = grid.createSelector(autoReplay);
        selectorActors.add(autoReplaySelector);
        offsideSelector = grid.createSelector(offsideRule);
        selectorActors.add(offsideSelector);
    }

    @Override
    public void build(OptionsStage stage, Void parameter) {
        // The default button is offered only without a single-touch controller.
        stage.setTitle(T.MatchSettingsOptionsMenuScreen_OPTIONSMATCHSETTINGS);
        stage.setButtonAction(OptionsStage.GamepadButton.B, okItem);
        if (!ControllerManager.getInstance().isSingleTouch()) {
            stage.setButtonAction(OptionsStage.GamepadButton.X, defaultButton);
        }
        stage.addMenuItem(table);
        stage.setActors(selectorActors);
        GameConfig config = context.app.gameConfig;
        pitchProfileSelector.setSelectedItem(config.pitchProfile);
        durationSelector.setSelectedItem(config.duration);
        if (drawHandlingSelector != null) {
            drawHandlingSelector.setSelectedItem(config.drawHandling);
        }
        autoReplaySelector.setSelectedItem(config.autoReplay);
        if (offsideSelector != null) {
            offsideSelector.setSelectedItem(config.offside);
        }
    }

    @Override
    public void update(float delta) {
        // Recomputed each frame so the lock follows billing state as it changes. Only the duration
        // selector is affected.
        boolean locked = context.app.platform.billing.isLocked();
        durationSelector.setLocked(locked);
    }
}
