package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import com.ixtarix.soccer.i18n.T;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Match rules editor; changes are applied to the config only on OK and are discarded by cancel.
 */
public class MatchSettingsScreen extends ActorScreen<Void> {
    private Labelled okItem = new Labelled() {
        @Override
        public String getLabel() {
            return T.MatchSettingsOptionsMenuScreen_OK;
        }

        @Override
        public void refresh() {
            GameConfig config = context.game.config;
            config.pitchProfile = pitchProfileSelector.getSelected();
            config.duration = durationSelector.getSelected();
            // These null checks never fire here because the constructor always creates every
            // selector.
            if (drawHandlingSelector != null) {
                config.drawHandling = drawHandlingSelector.getSelected();
            }
            if (offsideSelector != null) {
                config.offside = offsideSelector.getSelected();
            }
            config.autoReplay = autoReplaySelector.getSelected();
            // A failed save is reported and the screen still returns to the options menu.
            try {
                context.game.saver.save();
            } catch (IOException e) {
                Reporter.getInstance().getErrorHandler().onError(e);
            }
            context.getStage().forwardInput(AudioController.SoundEvent.MENU_OK, 1);
            context.setScreen(context.screens.optionsMenuScreen);
        }
    };

    private Labelled cancelItem = new Labelled() {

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
    private ArrayList<Actor> selectorActors;

    private OptionSelector<GameOptions.PitchProfile> pitchProfileSelector;
    private OptionSelector<GameOptions.MatchDuration> durationSelector;
    private OptionSelector<GameOptions.DrawHandling> drawHandlingSelector;
    private OptionSelector<GameOptions.AutoReplayOption> autoReplaySelector;
    private OptionSelector<GameOptions.OffsideOption> offsideSelector;

    public MatchSettingsScreen(GameContext3 context) {
        super(context);
        SelectorFactory grid = new SelectorFactory(context.getStage());

        table.add(grid);
        selectorActors = new ArrayList<Actor>();

        pitchProfileSelector = grid.create(pitchProfileOptions);
        selectorActors.add(pitchProfileSelector);
        durationSelector = grid.create(durationOptions);
        selectorActors.add(durationSelector);
        drawHandlingSelector = grid.create(drawHandlingOptions);
        selectorActors.add(drawHandlingSelector);
        autoReplaySelector = grid.create(autoReplayOptions);
        selectorActors.add(autoReplaySelector);
        offsideSelector = grid.create(offsideOptions);
        selectorActors.add(offsideSelector);
    }

    @Override
    public void buildMenu(OptionsStage stage, Void parameter) {
        stage.setTitle(T.MatchSettingsOptionsMenuScreen_OPTIONSMATCHSETTINGS);
        stage.setButtonAction(OptionsStage.GamepadButton.BUTTON_B, okItem);
        if (!ControllerManager.getInstance().isSingleTouch()) {
            stage.setButtonAction(OptionsStage.GamepadButton.BUTTON_X, backItem);
        }
        stage.addMenuItem(table);
        stage.setActors(selectorActors);
        GameConfig config = context.game.config;
        pitchProfileSelector.setSelected(config.pitchProfile);
        durationSelector.setSelected(config.duration);
        if (drawHandlingSelector != null) {
            drawHandlingSelector.setSelected(config.drawHandling);
        }
        autoReplaySelector.setSelected(config.autoReplay);
        if (offsideSelector != null) {
            offsideSelector.setSelected(config.offside);
        }
    }

    @Override
    public void update(float delta) {
        // Duration is re-evaluated every frame so it is locked as soon as billing reports locked,
        // and unlocked again when it no longer does.
        boolean locked = context.game.platform.billing.isLocked();
        durationSelector.setDisabled(locked);
    }
}
