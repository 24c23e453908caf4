package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.ixtarix.soccer.i18n.T;

import java.io.IOException;

/**
 * Some selectors are created only under platform or feature conditions. A selector that was not
 * created stays null, and both enter and OK skip it, so the config keeps its stored value for any
 * setting that is not shown.
 */
public class GameplayOptionsMenuScreen extends ActorScreen<Object> {
    private Labelled okButton;
    private Labelled cancelButton;
    private Table table;
    private OptionSelector<GameOptions.CpuLevel> cpuLevelSelector;
    private OptionSelector<GameOptions.GoalieLevel> goalieLevelSelector;
    private OptionSelector<GameOptions.GameSpeed> gameSpeedSelector;
    private OptionSelector<GameOptions.Dribbling> dribblingSelector;
    private OptionSelector<GameOptions.SprintingMode> sprintingSelector;
    private OptionSelector<GameOptions.PlayerSwitching> playerSwitchingSelector;
    private OptionSelector<GameOptions.IndoorMode> indoorSelector;
    private OptionSelector<GameOptions.AfterTouchLevel> afterTouchSelector;
    private OptionSelector<GameOptions.HumanVsHumanLevel> humanVsHumanSelector;
    private OptionSelector<GameOptions.OnScreenControlsLayout> onScreenControlsLayoutSelector;
    private OptionSelector<GameOptions.OnScreenControlsSize> onScreenControlsSizeSelector;
    private OptionSelector<GameOptions.VirtualJoystickMode> virtualJoystickModeSelector;

    public GameplayOptionsMenuScreen(final GameContext3 context) {
        super(context);
        this.okButton = new Labelled() {
            @Override
            public String getLabel() {
                return T.GameplayOptionsMenuScreen_OK;
            }

            @Override
            public void refresh() {
                GameConfig s = context.session.config;
                // These three selectors are always created, so they are read without a null check.
                s.cpuLevel = (GameOptions.CpuLevel) GameplayOptionsMenuScreen.this.cpuLevelSelector.getSelectedItem();
                s.goalieLevel = (GameOptions.GoalieLevel) GameplayOptionsMenuScreen.this.goalieLevelSelector.getSelectedItem();
                s.gameSpeed = (GameOptions.GameSpeed) GameplayOptionsMenuScreen.this.gameSpeedSelector.getSelectedItem();
                if (GameplayOptionsMenuScreen.this.humanVsHumanSelector != null) {
                    s.humanVsHumanLevel = (GameOptions.HumanVsHumanLevel) GameplayOptionsMenuScreen.this.humanVsHumanSelector.getSelectedItem();
                }
                // Layout, size and joystick mode are created together, only under single-touch.
                // The size check therefore also guards the joystick mode.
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
                // A save failure is reported, but the in-memory config keeps the new values and
                // the scene still changes.
                try {
                    context.session.saver.save();
                } catch (IOException e) {
                    Reporter.getInstance().getErrorHandler().onError(e);
                }
                context.setScene(context.screens.previousScene);
                context.getAudio().playSound(AudioController.SoundEvent.MENU_OK, 1);
            }
        };
        this.cancelButton = new Labelled() {
            @Override
            public String getLabel() {
                return T.GameplayOptionsMenuScreen_CANCEL;
            }

            @Override
            public void refresh() {
                context.getAudio().playSound(AudioController.SoundEvent.MENU_CANCEL, 1);
                context.setScene(context.screens.previousScene);
            }
        };
        this.table = new Table();
        SelectorFactory selectorFactory = new SelectorFactory(context.getAudio());
        this.table.add(selectorFactory);
        this.actors.add(this.cpuLevelSelector = selectorFactory.createSelector(this.cpuLevelOptions));
        this.actors.add(this.goalieLevelSelector = selectorFactory.createSelector(this.goalieLevelOptions));
        this.actors.add(this.gameSpeedSelector = selectorFactory.createSelector(this.gameSpeedOptions));
        if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
            this.actors.add(this.dribblingSelector = selectorFactory.createSelector(this.dribblingOptions));
        }
        if (AppState.activeScreen.cheatsEnabled) {
            this.actors.add(this.sprintingSelector = selectorFactory.createSelector(this.sprintingOptions));
        }
        if (AppState.activeScreen.cursorLocked) {
            this.actors.add(this.playerSwitchingSelector = selectorFactory.createSelector(this.playerSwitchingOptions));
        }
        if (AppState.activeScreen.indoorEnabled) {
            this.actors.add(this.indoorSelector = selectorFactory.createSelector(this.indoorOptions));
        }
        this.actors.add(this.afterTouchSelector = selectorFactory.createSelector(this.afterTouchOptions));
        // Human-vs-human and the on-screen control settings exclude each other: exactly one of
        // these branches runs.
        if (!ControllerManager.getInstance().isSingleTouch()) {
            this.actors.add(this.humanVsHumanSelector = selectorFactory.createSelector(this.humanVsHumanOptions));
        }
        if (ControllerManager.getInstance().isSingleTouch()) {
            this.actors.add(this.onScreenControlsLayoutSelector = selectorFactory.createSelector(this.onScreenControlsLayoutOptions));
            this.actors.add(this.onScreenControlsSizeSelector = selectorFactory.createSelector(this.onScreenControlsSizeOptions));
            this.actors.add(this.virtualJoystickModeSelector = selectorFactory.createSelector(this.virtualJoystickModeOptions));
        }
    }

    @Override
    public void enter(OptionsStage stage, Object params) {
        stage.setTitle(T.GameplayOptionsMenuScreen_OPTIONSGAMEPLAYSETTINGS);
        stage.setButtonAction(OptionsStage.GamepadButton.B, this.okButton);
        // The X action is bound only when the game is not using single-touch input.
        if (!ControllerManager.getInstance().isSingleTouch()) {
            stage.setButtonAction(OptionsStage.GamepadButton.X, secondaryAction);
        }
        stage.addMenuItem(this.table);
        stage.setActors(this.actors);
        GameConfig s = context.session.config;
        this.cpuLevelSelector.setSelectedItem(s.cpuLevel);
        this.goalieLevelSelector.setSelectedItem(s.goalieLevel);
        this.gameSpeedSelector.setSelectedItem(s.gameSpeed);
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
