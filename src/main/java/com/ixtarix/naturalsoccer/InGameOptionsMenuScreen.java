/*
 * Builds the in-match options menu. It has selectors for pitch view, camera height, camera tilt,
 * radar size and auto replay, plus three touch-control selectors when a single-touch controller is
 * active. The constructor creates each selector through a SelectorFactory grid, adds it to actors
 * for the stage, and attaches listeners that push camera and touch-control values to the running
 * game as soon as a selection changes. build copies the stored GameConfig into the selectors each
 * time the screen is shown. The OK item on button B writes the selections back to both the live
 * game config and GameConfig, saves the settings and returns to the previous screen.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;

import com.ixtarix.soccer.i18n.T;

import java.io.IOException;
import java.util.EnumSet;

public class InGameOptionsMenuScreen extends ActorScreen<Void> {
    /**
     * Bound to gamepad B in build, so leaving through B always commits the selections. Listener
     * previews are only made permanent here.
     */
    private Labelled okItem = new Labelled() {
        @Override
        public String getLabel() {
            return T.InGameOptionsMenuScreen_OK;
        }

        @Override
        public void refresh() {
            boolean cameraChanged;
            // The live game keeps auto replay as a boolean, so only the ON option enables it.
            // GameConfig keeps the enum value, which is assigned below.
            context.app.game.config.autoReplay = autoReplaySelector.getSelectedItem() == GameOptions.AutoReplayOption.ON;
            GameConfig config = context.app.gameConfig;
            // Must be computed before pitchView is overwritten on the next line, or the comparison
            // would always be false.
            cameraChanged = config.pitchView != pitchViewSelector.getSelectedItem();
            config.pitchView = pitchViewSelector.getSelectedItem();
            config.cameraHeight = cameraHeightSelector.getSelectedItem();
            config.cameraTilt = cameraTiltSelector.getSelectedItem();
            config.autoReplay = autoReplaySelector.getSelectedItem();
            if (radarSizeSelector != null) {
                config.radarSize = radarSizeSelector.getSelectedItem();
                // The live game stores the radar size as the enum's fraction float, while
                // GameConfig stores the enum itself.
                float fraction = radarSizeSelector
                        .getSelectedItem().fraction;
                // The phase is notified with RADAR_SIZE_OR_ORIENTATION when the radar fraction
                // differs or the pitch view changed. If neither changed, setOptions is skipped.
                if (context.app.game.config.radarSize != fraction || cameraChanged) {
                    context.app.game.config.radarSize = fraction;
                    context.app.game.phase.setOptions(EnumSet.of(Lifecycle.LifecycleFlag.RADAR_SIZE_OR_ORIENTATION));
                }
            }
            // The touch-control selectors are created only when the constructor saw a single-touch
            // controller. A non-null layout selector therefore means the size and joystick
            // selectors exist too.
            if (onScreenControlsLayoutSelector != null) {
                config.onScreenControlsLayout = onScreenControlsLayoutSelector.getSelectedItem();
                config.onScreenControlsSize = onScreenControlsSizeSelector.getSelectedItem();
                config.virtualJoystickMode = virtualJoystickModeSelector.getSelectedItem();
            }
            // A failed save is only reported. The menu still closes, and the in-memory configs
            // keep the new values.
            try {
                context.app.settingsLoader.saveSettings();
            } catch (IOException e) {
                Reporter.getInstance().getErrorHandler().onError(e);
            }
            // Plays the menu-back sound before returning, since this item closes the screen the
            // same way a back action would.
            context.getStage().forwardInput(AudioController.SoundEvent.MENU_BACK, 1);
            context.goBack();
        }
    };
    private SelectBox<GameOptions.PitchView> pitchViewSelector;
    private SelectBox<GameOptions.CameraHeight> cameraHeightSelector;
    private SelectBox<GameOptions.CameraTilt> cameraTiltSelector;
    private SelectBox<GameOptions.RadarSize> radarSizeSelector;
    private SelectBox<GameOptions.AutoReplayOption> autoReplaySelector;
    private SelectBox<GameOptions.OnScreenControlsLayout> onScreenControlsLayoutSelector;
    private SelectBox<GameOptions.OnScreenControlsSize> onScreenControlsSizeSelector;
    private SelectBox<GameOptions.VirtualJoystickMode> virtualJoystickModeSelector;
    /**
     * Wraps the selector grid so build can add it to the stage as a single menu item.
     */
    private Table table = new Table();

    public InGameOptionsMenuScreen(MenuContext context) {
        super(context);

        // Each createSelector call adds a row to the grid. The call order therefore sets both the
        // on-screen order and the order of actors handed to the stage.
        SelectorFactory grid = new SelectorFactory(context.getStage());
        table.add(grid);
        pitchViewSelector = grid.createSelector(pitchView);
        actors.add(pitchViewSelector);
        cameraHeightSelector = grid.createSelector(cameraHeight);
        actors.add(cameraHeightSelector);
        cameraTiltSelector = grid.createSelector(cameraTilt);
        actors.add(cameraTiltSelector);
        radarSizeSelector = grid.createSelector(radarSize);
        actors.add(radarSizeSelector);
        autoReplaySelector = grid.createSelector(autoReplay);
        actors.add(autoReplaySelector);
        if (ControllerManager.getInstance().isSingleTouch()) {
            // A centered heading spanning three columns separates the touch-control rows from the
            // camera rows above.
            grid.add(new Label(T.InGameOptionsMenuScreen_TOUCHCONTROLS, context.getSkin())).colspan(3).align(Align.center).row();
            onScreenControlsLayoutSelector = grid.createSelector(onScreenControlsLayout);
            actors.add(onScreenControlsLayoutSelector);
            onScreenControlsSizeSelector = grid.createSelector(onScreenControlsSize);
            actors.add(onScreenControlsSizeSelector);
            virtualJoystickModeSelector = grid.createSelector(virtualJoystick);
            actors.add(virtualJoystickModeSelector);
            onScreenControlsLayoutSelector.addListener(new ChangeListener() {
                @Override
                public void changed(ChangeEvent event, Actor actor) {
                    // The layout is passed as the enum ordinal, so reordering
                    // OnScreenControlsLayout constants changes which layout touchControls
                    // receives.
                    context.app.touchControls.setLayout(onScreenControlsLayoutSelector.getSelectedItem().ordinal());
                }
            });
            onScreenControlsSizeSelector.addListener(new ChangeListener() {
                @Override
                public void changed(ChangeEvent event, Actor actor) {
                    context.app.touchControls.setScale(onScreenControlsSizeSelector.getSelectedItem().factor);
                }
            });
            virtualJoystickModeSelector.addListener(new ChangeListener() {
                @Override
                public void changed(ChangeEvent event, Actor actor) {
                    // Only FIXED makes the joystick position fixed; every other mode passes false.
                    context.app.touchControls.setFixedPosition(GameOptions.VirtualJoystickMode.FIXED.equals(virtualJoystickModeSelector.getSelectedItem()));
                }
            });
        }
        // The three camera listeners apply the selection to game.collisions immediately so the
        // view can be previewed. GameConfig is updated only in okItem.
        pitchViewSelector.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                context.app.game.collisions.setAngle(pitchViewSelector.getSelectedItem().angle);
            }
        });
        cameraHeightSelector.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                context.app.game.collisions.setDistance(cameraHeightSelector.getSelectedItem().fraction);
            }
        });
        cameraTiltSelector.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                context.app.game.collisions.setZoom(cameraTiltSelector.getSelectedItem().fraction);
            }
        });

    }

    @Override
    public void build(OptionsStage stage, Void parameter) {
        stage.setTitle(T.InGameOptionsMenuScreen_OPTIONS);
        stage.setButtonAction(OptionsStage.GamepadButton.B, okItem);
        if (!ControllerManager.getInstance().isSingleTouch()) {
            // The default button is offered only without a single-touch controller, matching the
            // other options screens.
            stage.setButtonAction(OptionsStage.GamepadButton.X, defaultButton);
        }
        stage.addMenuItem(table);
        stage.setActors(actors);
        GameConfig config = context.app.gameConfig;
        // Selectors are reloaded from GameConfig on every build, so choices not confirmed with OK
        // on an earlier visit are not shown again.
        pitchViewSelector.setSelectedItem(config.pitchView);
        cameraHeightSelector.setSelectedItem(config.cameraHeight);
        cameraTiltSelector.setSelectedItem(config.cameraTilt);
        applySelection(autoReplaySelector, config.autoReplay);
        applySelection(radarSizeSelector, config.radarSize);
        // The touch-control selectors are null without a single-touch controller, which is why
        // they go through applySelection rather than setSelectedItem.
        applySelection(onScreenControlsLayoutSelector, config.onScreenControlsLayout);
        applySelection(onScreenControlsSizeSelector, config.onScreenControlsSize);
        applySelection(virtualJoystickModeSelector, config.virtualJoystickMode);
    }
}
