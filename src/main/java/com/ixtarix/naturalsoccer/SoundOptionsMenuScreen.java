/*
 * Lets the user set master, effects, music and menu-effects volume with four selectors. Each
 * change is pushed at once into the referee state's volumes, so the new level can be heard while
 * browsing. The selections are written to GameConfig, applied and saved only when the OK action
 * runs; it is bound to B. Each time the screen is shown, build sets the selectors back to the
 * values stored in GameConfig.
 */
package com.ixtarix.naturalsoccer;

import com.ixtarix.naturalsoccer.OptionsStage.GamepadButton;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.ixtarix.soccer.i18n.T;

import java.io.IOException;

public class SoundOptionsMenuScreen extends ActorScreen<Void> {

    /**
     * okAction commits the selections and saves them. cancelAction only plays the cancel sound
     * event and returns to the options menu.
     */
    private Labelled okAction, cancelAction;

    private Table volumeTable;
    private SelectBox<GameOptions.AudioMasterVolume> masterVolumeSlider;
    private SelectBox<GameOptions.AudioEffectsVolume> effectsVolumeSlider;
    private SelectBox<GameOptions.AudioMusicVolume> musicVolumeSlider;
    private SelectBox<GameOptions.AudioMenuEffectsVolume> menuEffectsVolumeSlider;

    public SoundOptionsMenuScreen(final MenuContext context) {
        super(context);
        okAction = new Labelled() {
            @Override
            public String getLabel() {
                return T.SoundOptionsMenuScreen_OK;
            }

            @Override
            public void refresh() {
                GameConfig config = context.app.gameConfig;
                // Copy each chosen enum value into the config before applying it, so the saved
                // settings match what is selected.
                config.audioMasterVolume = masterVolumeSlider.getSelectedItem();
                config.audioEffectsVolume = effectsVolumeSlider.getSelectedItem();
                if(musicVolumeSlider != null) {
                    config.audioMusicVolume = musicVolumeSlider.getSelectedItem();
                }
                config.audioMenuEffectsVolume = menuEffectsVolumeSlider.getSelectedItem();
                // Apply to the referee state so that the live audio uses the committed values.
                config.apply(context.app.game.referee.getState());
                // If saving fails, the error goes to the reporter's handler and the screen still
                // returns to the options menu.
                try {
                    context.app.settingsLoader.saveSettings();
                } catch (IOException e) {
                    Reporter.getInstance().getErrorHandler().onError(e);
                }
                // Sends the MENU_OK sound event through the stage before switching screens.
                context.getStage().forwardInput(AudioController.SoundEvent.MENU_OK, 1);
                context.setScreen(context.screens.optionsMenuScreen);
            }
        };
        cancelAction = new Labelled() {

            @Override
            public String getLabel() {
                return T.SoundOptionsMenuScreen_CANCEL;
            }

            @Override
            public void refresh() {
                context.getStage().forwardInput(AudioController.SoundEvent.MENU_CANCEL, 1);
                context.setScreen(context.screens.optionsMenuScreen);
            }
        };
        
        // Selectors are made through a single factory placed in the table. Each one is also added
        // to actors, which build hands to the stage in this order.
        volumeTable = new Table(context.getSkin());
        SelectorFactory selectorFactory = new SelectorFactory(context.getStage());
        volumeTable.add(selectorFactory);
        masterVolumeSlider = selectorFactory.createSelector(soundOption);
        actors.add(masterVolumeSlider);
        effectsVolumeSlider = selectorFactory.createSelector(effectsVolume);
        actors.add(effectsVolumeSlider);
        musicVolumeSlider = selectorFactory.createSelector(menuMusicVolume);
        actors.add(musicVolumeSlider);
        menuEffectsVolumeSlider = selectorFactory.createSelector(menuEffectsVolume);
        actors.add(menuEffectsVolumeSlider);

        // Each of the four listeners replaces just one volume, passing the state's current values
        // for the other three unchanged. Master reads its option's factor; the other three read
        // fraction.
        masterVolumeSlider.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                ReplayInfo settings = context.app.game.referee.getState();
                settings.setVolumes(masterVolumeSlider.getSelectedItem().factor,
                        settings.effectsVolume, settings.musicVolume, settings.menuEffectsVolume);
            }
        });
        effectsVolumeSlider.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                ReplayInfo settings = context.app.game.referee.getState();
                settings.setVolumes(settings.masterVolume, effectsVolumeSlider.getSelectedItem().fraction,
                        settings.musicVolume, settings.menuEffectsVolume);
            }
        });
        musicVolumeSlider.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                ReplayInfo settings = context.app.game.referee.getState();
                settings.setVolumes(settings.masterVolume, settings.effectsVolume,
                        musicVolumeSlider.getSelectedItem().fraction, settings.menuEffectsVolume);

            }
        });
        menuEffectsVolumeSlider.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                ReplayInfo settings = context.app.game.referee.getState();
                settings.setVolumes(settings.masterVolume, settings.effectsVolume, settings.musicVolume,
                        menuEffectsVolumeSlider.getSelectedItem().fraction);
            }
        });

    }

    @Override
    public void build(OptionsStage stage, Void aVoid) {
        stage.setTitle(T.SoundOptionsMenuScreen_OPTIONSSOUND);
        stage.setButtonAction(GamepadButton.B, okAction);
        // The X binding to restore defaults is added only when the controller manager is not in
        // single-touch mode.
        if(!ControllerManager.getInstance().isSingleTouch()) {
            stage.setButtonAction(GamepadButton.X, defaultButton);
        }
        stage.addMenuItem(volumeTable);
        stage.setActors(actors);

        GameConfig config = context.app.gameConfig;
        // Reload the selectors from the stored config on every showing so they reflect the saved
        // values.
        applySelection(masterVolumeSlider, config.audioMasterVolume);
        applySelection(effectsVolumeSlider, config.audioEffectsVolume);
        applySelection(musicVolumeSlider, config.audioMusicVolume);
        applySelection(menuEffectsVolumeSlider, config.audioMenuEffectsVolume);
    }

}
