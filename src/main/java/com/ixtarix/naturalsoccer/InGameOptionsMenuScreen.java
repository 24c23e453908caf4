package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;

import com.ixtarix.soccer.i18n.T;

import java.io.IOException;
import java.util.EnumSet;

/**
 * Options screen opened during a match; camera selectors preview their change live through
 * listeners, and the chosen values are only written to the config and saved when OK is pressed.
 */
public class InGameOptionsMenuScreen extends ActorScreen<Void> {
    private Labelled okItem = new Labelled() {
        @Override
        public String getLabel() {
            return T.InGameOptionsMenuScreen_OK;
        }

        @Override
        public void refresh() {
            // True when the pitch view differs from the stored config, so the radar is re-laid out
            // even if its size stayed the same.
            boolean cameraChanged;
            context.game.platform.display.autoReplayEnabled = autoReplaySelector.getSelected() == GameOptions.AutoReplayOption.ON;
            GameConfig config = context.game.config;
            // Must be read before the next line overwrites config.pitchView, or the comparison
            // would always be false.
            cameraChanged = config.pitchView != pitchViewSelector.getSelected();
            config.pitchView = pitchViewSelector.getSelected();
            config.cameraHeight = cameraHeightSelector.getSelected();
            config.cameraTilt = cameraTiltSelector.getSelected();
            config.autoReplay = autoReplaySelector.getSelected();
            // Radar and touch-control selectors are null-checked because the touch selectors only
            // exist on single-touch devices.
            if (radarSizeSelector != null) {
                config.radarSize = radarSizeSelector.getSelected();
                float fraction = radarSizeSelector
                        .getSelected().fraction;
                // The radar is only marked dirty when its scale or the camera view actually
                // changed, to avoid a needless rebuild.
                if (context.game.platform.display.radarScale != fraction || cameraChanged) {
                    context.game.platform.display.radarScale = fraction;
                    context.game.platform.lifecycle.markDirty(EnumSet.of(Lifecycle.LifecycleFlag.RADAR_SIZE_OR_ORIENTATION));
                }
            }
            if (onScreenControlsLayoutSelector != null) {
                config.onScreenControlsLayout = onScreenControlsLayoutSelector.getSelected();
                config.onScreenControlsSize = onScreenControlsSizeSelector.getSelected();
                config.virtualJoystickMode = virtualJoystickModeSelector.getSelected();
            }
            // A failed save is reported but does not stop the screen from closing; the in-memory
            // config keeps the new values.
            try {
                context.game.saver.save();
            } catch (IOException e) {
                Reporter.getInstance().getErrorHandler().onError(e);
            }
            // The back sound plays before closing, even though the action confirms the settings.
            context.getStage().forwardInput(AudioController.SoundEvent.MENU_BACK, 1);
            context.closeScreen();
        }
    };
    private OptionSelector<GameOptions.PitchView> pitchViewSelector;
    private OptionSelector<GameOptions.CameraHeight> cameraHeightSelector;
    private OptionSelector<GameOptions.CameraTilt> cameraTiltSelector;
    private OptionSelector<GameOptions.RadarSize> radarSizeSelector;
    private OptionSelector<GameOptions.AutoReplayOption> autoReplaySelector;
    private OptionSelector<GameOptions.OnScreenControlsLayout> onScreenControlsLayoutSelector;
    private OptionSelector<GameOptions.OnScreenControlsSize> onScreenControlsSizeSelector;
    private OptionSelector<GameOptions.VirtualJoystickMode> virtualJoystickModeSelector;
    private Table table = new Table();

    public InGameOptionsMenuScreen(GameContext3 context) {
        super(context);

        SelectorFactory grid = new SelectorFactory(context.getStage());
        table.add(grid);
        pitchViewSelector = grid.create(pitchViewOptions);
        actors.add(pitchViewSelector);
        cameraHeightSelector = grid.create(cameraHeightOptions);
        actors.add(cameraHeightSelector);
        cameraTiltSelector = grid.create(cameraTiltOptions);
        actors.add(cameraTiltSelector);
        radarSizeSelector = grid.create(radarSizeOptions);
        actors.add(radarSizeSelector);
        autoReplaySelector = grid.create(autoReplayOptions);
        actors.add(autoReplaySelector);
        // Touch-control options are only built on single-touch devices; otherwise their selector
        // fields stay null.
        if (ControllerManager.getInstance().isSingleTouch()) {
            grid.add(new Label(T.InGameOptionsMenuScreen_TOUCHCONTROLS, context.getSkin())).colspan(3).align(Align.center).row();
            onScreenControlsLayoutSelector = grid.create(onScreenControlsLayoutOptions);
            actors.add(onScreenControlsLayoutSelector);
            onScreenControlsSizeSelector = grid.create(onScreenControlsSizeOptions);
            actors.add(onScreenControlsSizeSelector);
            virtualJoystickModeSelector = grid.create(virtualJoystickModeOptions);
            actors.add(virtualJoystickModeSelector);
            onScreenControlsLayoutSelector.addListener(new ChangeListener() {
                @Override
                public void changed(ChangeEvent event, Actor actor) {
                    // The layout is passed as its enum ordinal, so reordering
                    // GameOptions.OnScreenControlsLayout changes which layout is applied.
                    context.game.controls.setControlsLayout(onScreenControlsLayoutSelector.getSelected().ordinal());
                }
            });
            onScreenControlsSizeSelector.addListener(new ChangeListener() {
                @Override
                public void changed(ChangeEvent event, Actor actor) {
                    context.game.controls.setControlsSize(onScreenControlsSizeSelector.getSelected().factor);
                }
            });
            virtualJoystickModeSelector.addListener(new ChangeListener() {
                @Override
                public void changed(ChangeEvent event, Actor actor) {
                    context.game.controls.setJoystickFixed(GameOptions.VirtualJoystickMode.FIXED.equals(virtualJoystickModeSelector.getSelected()));
                }
            });
        }
        // Camera listeners apply each change at once so the player sees it; nothing is persisted
        // until OK.
        pitchViewSelector.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                context.game.platform.cameraController.setPitchView(pitchViewSelector.getSelected().index);
            }
        });
        cameraHeightSelector.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                context.game.platform.cameraController.setCameraHeight(cameraHeightSelector.getSelected().fraction);
            }
        });
        cameraTiltSelector.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                context.game.platform.cameraController.setCameraTilt(cameraTiltSelector.getSelected().fraction);
            }
        });

    }

    @Override
    public void buildMenu(OptionsStage stage, Void parameter) {
        stage.setTitle(T.InGameOptionsMenuScreen_OPTIONS);
        stage.setButtonAction(OptionsStage.GamepadButton.BUTTON_B, okItem);
        // Single-touch devices get no separate back button, so OK is the only way out.
        if (!ControllerManager.getInstance().isSingleTouch()) {
            stage.setButtonAction(OptionsStage.GamepadButton.BUTTON_X, backItem);
        }
        stage.addMenuItem(table);
        stage.setActors(actors);
        GameConfig config = context.game.config;
        pitchViewSelector.setSelected(config.pitchView);
        cameraHeightSelector.setSelected(config.cameraHeight);
        cameraTiltSelector.setSelected(config.cameraTilt);
        // Selectors that may be null go through selectValue rather than calling setSelected
        // directly.
        selectValue(autoReplaySelector, config.autoReplay);
        selectValue(radarSizeSelector, config.radarSize);
        selectValue(onScreenControlsLayoutSelector, config.onScreenControlsLayout);
        selectValue(onScreenControlsSizeSelector, config.onScreenControlsSize);
        selectValue(virtualJoystickModeSelector, config.virtualJoystickMode);
    }
}
