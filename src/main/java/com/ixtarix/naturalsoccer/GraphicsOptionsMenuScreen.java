/*
 * Menu screen for graphics options, built like the gameplay one: selectors are created once,
 * loaded from GameConfig in build and written back by the OK action on gamepad B. Overscan
 * compensation is offered only when GlobalSettings.activeScreen.achievements is set, and it is the
 * one option applied at once, by rescaling the stage.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.ixtarix.soccer.i18n.T;

import java.io.IOException;

public class GraphicsOptionsMenuScreen extends ActorScreen<Void> {
    private Labelled okButton;
    private Labelled cancelButton;
    private Table table;
    private SelectBox<GameOptions.PitchView> pitchViewSelector;
    private SelectBox<GameOptions.CameraHeight> cameraHeightSelector;
    private SelectBox<GameOptions.CameraTilt> cameraTiltSelector;
    private SelectBox<GameOptions.RadarSize> radarSizeSelector;
    private SelectBox<GameOptions.OverscanCompensation> overscanCompensationSelector;

    public GraphicsOptionsMenuScreen(final MenuContext context) {
        super(context);
        this.okButton = new Labelled() {
            @Override
            public String getLabel() {
                return T.GraphicsOptionsMenuScreen_OK;
            }

            @Override
            public void refresh() {
                GameConfig s = context.app.gameConfig;
                s.pitchView = (GameOptions.PitchView) GraphicsOptionsMenuScreen.this.pitchViewSelector.getSelectedItem();
                s.cameraHeight = (GameOptions.CameraHeight) GraphicsOptionsMenuScreen.this.cameraHeightSelector.getSelectedItem();
                s.cameraTilt = (GameOptions.CameraTilt) GraphicsOptionsMenuScreen.this.cameraTiltSelector.getSelectedItem();
                // The stage is rescaled with the chosen factor before saving, so the change shows
                // as soon as OK is pressed.
                if (GraphicsOptionsMenuScreen.this.overscanCompensationSelector != null) {
                    s.overscanCompensation = (GameOptions.OverscanCompensation) GraphicsOptionsMenuScreen.this.overscanCompensationSelector.getSelectedItem();
                    context.getStage().applyScale(s.overscanCompensation.factor);
                }
                if (GraphicsOptionsMenuScreen.this.radarSizeSelector != null) {
                    s.radarSize = (GameOptions.RadarSize) GraphicsOptionsMenuScreen.this.radarSizeSelector.getSelectedItem();
                }
                // On a save failure the error handler is called and the screen still returns to
                // the options menu.
                try {
                    context.app.settingsLoader.saveSettings();
                } catch (IOException e) {
                    Reporter.getInstance().getErrorHandler().onError(e);
                }
                context.getStage().forwardInput(AudioController.SoundEvent.MENU_OK, 1);
                context.setScreen(context.screens.optionsMenuScreen);
            }
        };
        this.cancelButton = new Labelled() {
            @Override
            public String getLabel() {
                return T.GraphicsOptionsMenuScreen_CANCEL;
            }

            // Cancel writes nothing to GameConfig and leaves the stage scale as it was.
            @Override
            public void refresh() {
                context.getStage().forwardInput(AudioController.SoundEvent.MENU_CANCEL, 1);
                context.setScreen(context.screens.optionsMenuScreen);
            }
        };
        this.table = new Table(context.getSkin());
        SelectorFactory selectorFactory = new SelectorFactory(context.getStage());
        this.table.add(selectorFactory);
        this.actors.add(this.pitchViewSelector = selectorFactory.createSelector(this.pitchView));
        this.actors.add(this.cameraHeightSelector = selectorFactory.createSelector(this.cameraHeight));
        this.actors.add(this.cameraTiltSelector = selectorFactory.createSelector(this.cameraTilt));
        // The radar selector is always created; only the overscan selector depends on a flag.
        this.actors.add(this.radarSizeSelector = selectorFactory.createSelector(this.radarSize));
        if (GlobalSettings.activeScreen.achievements) {
            this.actors.add(this.overscanCompensationSelector = selectorFactory.createSelector(this.overscanCompensation));
        }
    }

    @Override
    public void build(OptionsStage stage, Void params) {
        stage.setTitle(T.GraphicsOptionsMenuScreen_OPTIONSGRAPHICS);
        stage.setButtonAction(OptionsStage.GamepadButton.B, this.okButton);
        // X gets the inherited defaultButton unless single touch is active.
        if (!ControllerManager.getInstance().isSingleTouch()) {
            stage.setButtonAction(OptionsStage.GamepadButton.X, defaultButton);
        }
        stage.addMenuItem(this.table);
        stage.setActors(this.actors);
        // Every build reloads the selectors from GameConfig, so edits left from a cancelled visit
        // are dropped.
        GameConfig s = context.app.gameConfig;
        this.pitchViewSelector.setSelectedItem(s.pitchView);
        this.cameraHeightSelector.setSelectedItem(s.cameraHeight);
        this.cameraTiltSelector.setSelectedItem(s.cameraTilt);
        applySelection(this.overscanCompensationSelector, s.overscanCompensation);
        applySelection(this.radarSizeSelector, s.radarSize);
    }
}
