package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.JsonReader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

public class SettingsStore {
	private GameApp game;

	protected static Preferences getPreferences() {
		return Gdx.app.getPreferences("com.ixtarix.soccer.gameSettings");
	}

	public SettingsStore(GameApp game) {
		this.game = game;
	}

	/**
	 * Writes the current settings to a file so they can be restored the next time the game starts.
	 * @throws IOException in case an error occurs while saving
	 */
	public void saveSettings() throws IOException {
		writeSettings(game.gameConfig);
	}

	/**
	 * Writes the given settings to a file so they can be restored the next time the game starts.
	 *
	 * @param gameConfig the settings to write
	 * @throws IOException in case an error occurs while saving
	 */
	public void writeSettings(GameConfig gameConfig) throws IOException {
		// Writes UTF-8 JSON through the serializer; any failure is wrapped in an IOException and
		// the writer is closed in every case.
		File file = new File(game.getSaveDirectory(), "generalSettings");
		OutputStreamWriter w = new OutputStreamWriter(new FileOutputStream(file), "UTF8");
		try {
			game.game.serializer.toJson(gameConfig, w);
		} catch (Exception e) {
			e.printStackTrace();
			throw new IOException(e);
		} finally {
			w.close();
		}
	}

	public GameConfig readSettings() throws IOException {
		File file = new File(game.getSaveDirectory(), "generalSettings");
		// Without the settings file, old preferences are moved into a new file when a "duration"
		// key exists.
		if (!file.exists()) {
			// maybe there's an old file with preferences
			if (getPreferences().contains("duration")) {
				// we have preferences. migrate them into a new file
				migratePreferences();
			} else {
				// no preferences, no saved state. it's possible that we run in debug mode
				GlobalSettings.debugMode = true;
			}
		}
		GameConfig config = GameConfig.createFromDefaults();
		// Values from the file overwrite the defaults; keys the file lacks keep their default
		// values.
		if (file.canRead()) {
			game.game.serializer.readFields(config, new JsonReader().parse(new FileHandle(file)));
		}
		return config;
	}

	private void migratePreferences() throws IOException {
		Preferences prefs = getPreferences();
		if (prefs.contains("duration")) {
			GameConfig conf = GameConfig.createFromDefaults();
			// Each missing key keeps the default name; a stored name that no longer matches an
			// enum constant makes valueOf throw IllegalArgumentException.
			conf.duration = GameOptions.MatchDuration.valueOf(prefs.getString("duration", conf.duration.name()));
			conf.cpuLevel = GameOptions.CpuLevel.valueOf(prefs.getString("cpuLevel", conf.cpuLevel.name()));
			conf.goalieLevel = GameOptions.GoalieLevel.valueOf(prefs.getString("goalieLevel", conf.goalieLevel.name()));
			conf.pitchProfile = GameOptions.PitchProfile.valueOf(prefs.getString("pitchProfile", conf.pitchProfile.name()));
			conf.autoReplay = GameOptions.AutoReplayOption.valueOf(prefs.getString("autoReplay", conf.autoReplay.name()));
			conf.gameSpeed = GameOptions.GameSpeed.valueOf(prefs.getString("gameSpeed", conf.gameSpeed.name()));
			conf.pitchView = GameOptions.PitchView.valueOf(prefs.getString("pitchView", conf.pitchView.name()));
			conf.cameraHeight = GameOptions.CameraHeight.valueOf(prefs.getString("cameraHeight", conf.cameraHeight.name()));
			conf.cameraTilt = GameOptions.CameraTilt.valueOf(prefs.getString("cameraTilt", conf.cameraTilt.name()));
			conf.radarSize = GameOptions.RadarSize.valueOf(prefs.getString("radarSize", conf.radarSize.name()));
			conf.onScreenControlsSize = GameOptions.OnScreenControlsSize.valueOf(prefs.getString("onScreenControlsSize", conf.onScreenControlsSize.name()));
			conf.virtualJoystickMode = GameOptions.VirtualJoystickMode.valueOf(prefs.getString("virtualJoystickMode", conf.virtualJoystickMode.name()));
			conf.overscanCompensation = GameOptions.OverscanCompensation.valueOf(prefs.getString("overscanCompensation", conf.overscanCompensation.name()));
			// The old preferences are left in place; once the file exists this path is not taken
			// again.
			writeSettings(conf);
		}
	}

	public void loadControllerMappings() {
		File file = new File(game.getSaveDirectory(), "physicalControllerMappings");
		if (file.exists()) {
			// The serializer is registered only when a mappings file exists and must be registered
			// before the read.
			game.game.serializer.setSerializer(ControllerMappings.class, ControllerMappings.getSerializer());
			game.controlConfig = game.game.serializer.fromJson(ControllerMappings.class, new FileHandle(file));
		} else {
			game.controlConfig = new ControllerMappings();
		}
	}

    public void saveControllerMappings() throws IOException {
		File file = new File(game.getSaveDirectory(), "physicalControllerMappings");
		OutputStreamWriter w = new OutputStreamWriter(new FileOutputStream(file), "UTF8");
		try {
			game.game.serializer.toJson(game.controlConfig, w);
		} catch (Exception e) {
			e.printStackTrace();
			throw new IOException(e);
		} finally {
			w.close();
		}
	}
}
