package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.Gdx;
import com.ixtarix.naturalsoccer.AudioManager.AudioMode;

public class MenuScreenState implements Screen {
	private GameContext3 owner;
	/**
	 * 0 means no pending back press.
	 */
	private long lastBackPress = 0;

	public MenuScreenState(GameContext3 owner) {
		this.owner = owner;
	}

	@Override
	public void render(float delta) {
		owner.update(delta);
	}

	@Override
	public void hide() {
		owner.onHide();
	}

	@Override
	public void show() {
		Gdx.input.setInputProcessor(owner.getStage().inputProcessor);
		if (!Settings2.cursorLocked)
			Gdx.input.setCursorCatched(false);
		owner.refreshLayout();
		// The stage is hidden after the screen switch, and the audio is reset to menu mode.
		owner.setScreen(owner.context.state.next);
		owner.getStage().setVisible(false);
		owner.app.game.audio.setAudioMode(AudioMode.MENU);
		owner.app.game.audio.reset();
		lastBackPress = 0;
	}

	@Override
	public void pause() {
		// Pause stamps the time, so a back press within 3 seconds is consumed once.
		lastBackPress = System.currentTimeMillis();
	}

	@Override
	public boolean consumeBackPress() {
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
