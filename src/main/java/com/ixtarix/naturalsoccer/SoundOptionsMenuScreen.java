package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.ixtarix.soccer.i18n.T;

import java.io.IOException;

/**
 * Sound options: four volume selectors that preview live in the settings and are committed on OK.
 */
public class SoundOptionsMenuScreen extends ActorScreen<Void> {

    private Labelled okAction, cancelAction;

    private Table volumeTable;
    private SelectBox<ConfigOptions.AudioMasterVolume> masterVolumeSlider;
    private SelectBox<ConfigOptions.AudioEffectsVolume> effectsVolumeSlider;
    private SelectBox<ConfigOptions.AudioMusicVolume> musicVolumeSlider;
    private SelectBox<ConfigOptions.AudioMenuEffectsVolume> menuEffectsVolumeSlider;

    public SoundOptionsMenuScreen(final GameContext3 context) {
        super(context);
        okAction = new Labelled() {
            @Override
            public String getLabel() {
                return T.SoundOptionsMenuScreen_OK;
            }

            @Override
            public void refresh() {
                // Copies the selections into the config, applies and saves it; a save failure is
                // reported and still leaves the screen.
                GameConfig config = context.session.config;
                config.audioMasterVolume = masterVolumeSlider.getSelected();
                config.audioEffectsVolume = effectsVolumeSlider.getSelected();
                // Guards a null music selector, though the constructor always creates it.
                if(musicVolumeSlider != null) {
                    config.audioMusicVolume = musicVolumeSlider.getSelected();
                }
                config.audioMenuEffectsVolume = menuEffectsVolumeSlider.getSelected();
                config.apply(context.session.platform.settingsStore.getSettings());
                try {
                    context.session.storage.save();
                } catch (IOException e) {
                    Reporter.getInstance().getErrorHandler().onError(e);
                }
                context.getAudio().playSound(AudioController.SoundEvent.MENU_OK, 1);
                context.setScene(context.screens.optionsMenu);
            }
        };
        cancelAction = new Labelled() {

            @Override
            public String getLabel() {
                return T.SoundOptionsMenuScreen_CANCEL;
            }

            @Override
            public void refresh() {
                context.getAudio().playSound(AudioController.SoundEvent.MENU_CANCEL, 1);
                context.setScene(context.screens.optionsMenu);
            }
        };
        
        volumeTable = new Table(context.getSkin());
        SelectorFactory selectorFactory = new SelectorFactory(context.getAudio());
        // The factory is added as the table's actor, so the selectors it creates go into this
        // table.
        volumeTable.add(selectorFactory);
        masterVolumeSlider = selectorFactory.create(masterVolumeChoice);
        actors.add(masterVolumeSlider);
        effectsVolumeSlider = selectorFactory.create(effectsVolumeChoice);
        actors.add(effectsVolumeSlider);
        musicVolumeSlider = selectorFactory.create(musicVolumeChoice);
        actors.add(musicVolumeSlider);
        menuEffectsVolumeSlider = selectorFactory.create(menuEffectsVolumeChoice);
        actors.add(menuEffectsVolumeSlider);

        // Each listener changes one volume in the live settings and passes the other three on
        // unchanged, for a preview before OK.
        masterVolumeSlider.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                ReplayInfo settings = context.session.platform.settingsStore.getSettings();
                // Master volume reads .factor, while the other three read .fraction.
                settings.setVolumes(masterVolumeSlider.getSelected().factor,
                        settings.effectsVolume, settings.musicVolume, settings.menuEffectsVolume);
            }
        });
        effectsVolumeSlider.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                ReplayInfo settings = context.session.platform.settingsStore.getSettings();
                settings.setVolumes(settings.masterVolume, effectsVolumeSlider.getSelected().fraction,
                        settings.musicVolume, settings.menuEffectsVolume);
            }
        });
        musicVolumeSlider.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                ReplayInfo settings = context.session.platform.settingsStore.getSettings();
                settings.setVolumes(settings.masterVolume, settings.effectsVolume,
                        musicVolumeSlider.getSelected().fraction, settings.menuEffectsVolume);

            }
        });
        menuEffectsVolumeSlider.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                ReplayInfo settings = context.session.platform.settingsStore.getSettings();
                settings.setVolumes(settings.masterVolume, settings.effectsVolume, settings.musicVolume,
                        menuEffectsVolumeSlider.getSelected().fraction);
            }
        });

    }

    @Override
    public void buildUi(OptionsStage stage, Void aVoid) {
        stage.setTitle(T.SoundOptionsMenuScreen_OPTIONSSOUND);
        // B confirms here and saves, rather than cancelling.
        stage.setButtonAction(GamepadButton.BUTTON_B, okAction);
        if(!ControllerManager.getInstance().isOffline()) {
            stage.setButtonAction(GamepadButton.BUTTON_X, extraAction);
        }
        stage.addMenuItem(volumeTable);
        stage.setActors(actors);

        GameConfig config = context.session.config;
        // Selectors are reset from the config on every show, undoing any preview a cancel left
        // behind.
        selectValue(masterVolumeSlider, config.audioMasterVolume);
        selectValue(effectsVolumeSlider, config.audioEffectsVolume);
        selectValue(musicVolumeSlider, config.audioMusicVolume);
        selectValue(menuEffectsVolumeSlider, config.audioMenuEffectsVolume);
    }

}
