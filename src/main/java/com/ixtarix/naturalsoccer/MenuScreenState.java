package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.Gdx;
import com.ixtarix.naturalsoccer.AudioController.AudioMode;

public class MenuScreenState implements Steppable {
	private MenuContext owner;
	/**
	 * 0 means no pending back press.
	 */
	private long lastBackPress = 0;

	public MenuScreenState(MenuContext owner) {
		this.owner = owner;
	}

	@Override
	public void update(float delta) {
		owner.update(delta);
	}

	@Override
	public void pause() {
		owner.draw();
	}

	@Override
	public void start() {
		Gdx.input.setInputProcessor(owner.getStage().inputProcessor);
		if (!GlobalSettings.cursorLocked)
			Gdx.input.setCursorCatched(false);
		owner.refreshLayout();
		// The in-game background is set after the screen switch, and the audio is reset to menu mode.
		owner.setScreen(owner.screens.optionsScreens.inGameMainMenu);
		owner.getStage().setMenuBackground(false);
		owner.app.game.referee.setAudioMode(AudioMode.MENU);
		owner.app.game.referee.reset();
		lastBackPress = 0;
	}

	@Override
	public void resume() {
		// Resume stamps the time, so a back press within 3 seconds is consumed once.
		lastBackPress = System.currentTimeMillis();
	}

	@Override
	public boolean isDone() {
		if (lastBackPress != 0) {
			// A stale stamp is cleared either way, so each pause allows at most one consumed back
			// press.
			if ((System.currentTimeMillis() - lastBackPress) < 3000) {
				lastBackPress = 0;
				return true;
			} else
				lastBackPress = 0;
		}

		return false;
	}

}
