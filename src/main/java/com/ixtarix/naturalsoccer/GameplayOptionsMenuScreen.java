/*
 * Menu screen for gameplay options. The constructor creates one selector per option, some only on
 * certain platforms or under certain flags, and build loads every created selector from the shared
 * GameConfig each time the screen is shown. The OK action bound to gamepad B copies each created
 * selector back into GameConfig, saves the settings and returns to the options menu. Selectors
 * that were never created stay null and are skipped when writing back.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.ixtarix.soccer.i18n.T;

import java.io.IOException;

public class GameplayOptionsMenuScreen extends ActorScreen<Object> {
    private Labelled okButton;
    private Labelled cancelButton;
    private Table table;
    /**
     * The first three selectors always exist; the rest stay null unless their condition in the
     * constructor held.
     */
    private SelectBox<GameOptions.CpuLevel> cpuLevelSelector;
    private SelectBox<GameOptions.GoalieLevel> goalieLevelSelector;
    private SelectBox<GameOptions.GameSpeed> gameSpeedSelector;
    private SelectBox<GameOptions.Dribbling> dribblingSelector;
    private SelectBox<GameOptions.SprintingMode> sprintingSelector;
    private SelectBox<GameOptions.PlayerSwitching> playerSwitchingSelector;
    private SelectBox<GameOptions.IndoorMode> indoorSelector;
    private SelectBox<GameOptions.AfterTouchLevel> afterTouchSelector;
    private SelectBox<GameOptions.HumanVsHumanLevel> humanVsHumanSelector;
    private SelectBox<GameOptions.OnScreenControlsLayout> onScreenControlsLayoutSelector;
    private SelectBox<GameOptions.OnScreenControlsSize> onScreenControlsSizeSelector;
    private SelectBox<GameOptions.VirtualJoystickMode> virtualJoystickModeSelector;

    public GameplayOptionsMenuScreen(final MenuContext context) {
        super(context);
        this.okButton = new Labelled() {
            @Override
            public String getLabel() {
                return T.GameplayOptionsMenuScreen_OK;
            }

            // Each optional field is copied only when its selector exists, so an option without a
            // selector keeps its stored value.
            @Override
            public void refresh() {
                GameConfig s = context.app.gameConfig;
                s.cpuLevel = (GameOptions.CpuLevel) GameplayOptionsMenuScreen.this.cpuLevelSelector.getSelectedItem();
                s.goalieLevel = (GameOptions.GoalieLevel) GameplayOptionsMenuScreen.this.goalieLevelSelector.getSelectedItem();
                s.gameSpeed = (GameOptions.GameSpeed) GameplayOptionsMenuScreen.this.gameSpeedSelector.getSelectedItem();
                if (GameplayOptionsMenuScreen.this.humanVsHumanSelector != null) {
                    s.humanVsHumanLevel = (GameOptions.HumanVsHumanLevel) GameplayOptionsMenuScreen.this.humanVsHumanSelector.getSelectedItem();
                }
                // Size and virtual joystick mode are created together in the single-touch branch,
                // so the size check also covers virtualJoystickModeSelector.
                if (GameplayOptionsMenuScreen.this.onScreenControlsSizeSelector != null) {
                    if (GameplayOptionsMenuScreen.this.onScreenControlsLayoutSelector != null) {
                        s.onScreenControlsLayout = (GameOptions.OnScreenControlsLayout) GameplayOptionsMenuScreen.this.onScreenControlsLayoutSelector.getSelectedItem();
                    }
                    s.onScreenControlsSize = (GameOptions.OnScreenControlsSize) GameplayOptionsMenuScreen.this.onScreenControlsSizeSelector.getSelectedItem();
                    s.virtualJoystickMode = (GameOptions.VirtualJoystickMode) GameplayOptionsMenuScreen.this.virtualJoystickModeSelector.getSelectedItem();
                }
                if (GameplayOptionsMenuScreen.this.dribblingSelector != null) {
                    s.dribbling = (GameOptions.Dribbling) GameplayOptionsMenuScreen.this.dribblingSelector.getSelectedItem();
                }
                if (GameplayOptionsMenuScreen.this.sprintingSelector != null) {
                    s.sprinting = (GameOptions.SprintingMode) GameplayOptionsMenuScreen.this.sprintingSelector.getSelectedItem();
                }
                if (GameplayOptionsMenuScreen.this.playerSwitchingSelector != null) {
                    s.playerSwitching = (GameOptions.PlayerSwitching) GameplayOptionsMenuScreen.this.playerSwitchingSelector.getSelectedItem();
                }
                if (GameplayOptionsMenuScreen.this.indoorSelector != null) {
                    s.indoor = (GameOptions.IndoorMode) GameplayOptionsMenuScreen.this.indoorSelector.getSelectedItem();
                }
                if (GameplayOptionsMenuScreen.this.afterTouchSelector != null) {
                    s.afterTouch = (GameOptions.AfterTouchLevel) GameplayOptionsMenuScreen.this.afterTouchSelector.getSelectedItem();
                }
                // On a save failure the error handler is called, but the screen still switches and
                // the new values stay in the in-memory GameConfig.
                try {
                    context.app.settingsLoader.saveSettings();
                } catch (IOException e) {
                    Reporter.getInstance().getErrorHandler().onError(e);
                }
                context.setScreen(context.screens.optionsMenuScreen);
                context.getStage().forwardInput(AudioController.SoundEvent.MENU_OK, 1);
            }
        };
        this.cancelButton = new Labelled() {
            @Override
            public String getLabel() {
                return T.GameplayOptionsMenuScreen_CANCEL;
            }

            // Leaves without touching GameConfig; because build reloads every selector from
            // GameConfig, the edits are gone the next time the screen is shown.
            @Override
            public void refresh() {
                context.getStage().forwardInput(AudioController.SoundEvent.MENU_CANCEL, 1);
                context.setScreen(context.screens.optionsMenuScreen);
            }
        };
        this.table = new Table();
        SelectorFactory selectorFactory = new SelectorFactory(context.getStage());
        this.table.add(selectorFactory);
        // Each created selector is kept both in its field, for reading back, and in actors, in the
        // order added.
        this.actors.add(this.cpuLevelSelector = selectorFactory.createSelector(this.cpuLevel));
        this.actors.add(this.goalieLevelSelector = selectorFactory.createSelector(this.goalieLevel));
        this.actors.add(this.gameSpeedSelector = selectorFactory.createSelector(this.gameSpeed));
        // Dribbling is offered only on desktop, and the next three selectors each depend on a flag
        // of GlobalSettings.activeScreen.
        if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
            this.actors.add(this.dribblingSelector = selectorFactory.createSelector(this.dribblingMode));
        }
        if (GlobalSettings.activeScreen.achievements) {
            this.actors.add(this.sprintingSelector = selectorFactory.createSelector(this.sprinting));
        }
        if (GlobalSettings.activeScreen.leaderboards) {
            this.actors.add(this.playerSwitchingSelector = selectorFactory.createSelector(this.playerSwitching));
        }
        if (GlobalSettings.activeScreen.onlinePlay) {
            this.actors.add(this.indoorSelector = selectorFactory.createSelector(this.indoorMode));
        }
        this.actors.add(this.afterTouchSelector = selectorFactory.createSelector(this.aftertouchPower));
        // The two conditions are opposite, so either the human-versus-human selector or the three
        // on-screen control selectors are created, never both.
        if (!ControllerManager.getInstance().isSingleTouch()) {
            this.actors.add(this.humanVsHumanSelector = selectorFactory.createSelector(this.humanVsHumanLevel));
        }
        if (ControllerManager.getInstance().isSingleTouch()) {
            this.actors.add(this.onScreenControlsLayoutSelector = selectorFactory.createSelector(this.onScreenControlsLayout));
            this.actors.add(this.onScreenControlsSizeSelector = selectorFactory.createSelector(this.onScreenControlsSize));
            this.actors.add(this.virtualJoystickModeSelector = selectorFactory.createSelector(this.virtualJoystick));
        }
    }

    @Override
    public void build(OptionsStage stage, Object params) {
        stage.setTitle(T.GameplayOptionsMenuScreen_OPTIONSGAMEPLAYSETTINGS);
        // The OK action is bound to gamepad B, and X gets the inherited defaultButton unless
        // single touch is active.
        stage.setButtonAction(OptionsStage.GamepadButton.B, this.okButton);
        if (!ControllerManager.getInstance().isSingleTouch()) {
            stage.setButtonAction(OptionsStage.GamepadButton.X, defaultButton);
        }
        stage.addMenuItem(this.table);
        stage.setActors(this.actors);
        // Reading GameConfig on every build makes the selectors open on its current values rather
        // than on leftovers from a cancelled visit.
        GameConfig s = context.app.gameConfig;
        this.cpuLevelSelector.setSelectedItem(s.cpuLevel);
        this.goalieLevelSelector.setSelectedItem(s.goalieLevel);
        this.gameSpeedSelector.setSelectedItem(s.gameSpeed);
        // Optional selectors go through applySelection and may be null here.
        applySelection(this.onScreenControlsLayoutSelector, s.onScreenControlsLayout);
        applySelection(this.onScreenControlsSizeSelector, s.onScreenControlsSize);
        applySelection(this.virtualJoystickModeSelector, s.virtualJoystickMode);
        applySelection(this.humanVsHumanSelector, s.humanVsHumanLevel);
        applySelection(this.dribblingSelector, s.dribbling);
        applySelection(this.sprintingSelector, s.sprinting);
        applySelection(this.playerSwitchingSelector, s.playerSwitching);
        applySelection(this.indoorSelector, s.indoor);
        applySelection(this.afterTouchSelector, s.afterTouch);
    }
}
