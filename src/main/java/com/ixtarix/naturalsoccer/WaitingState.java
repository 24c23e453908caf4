/*
 * Does nothing while active. On exit it clears the view text, then shows a waiting message.
 */
package com.ixtarix.naturalsoccer;

public class WaitingState extends GameState {

	public Phase opponentState;

	public WaitingState(GameContext gameContext) {
		super(gameContext);
	}

	@Override
	public void update(float delta) {
	}

	@Override
	public void onExit() {
		context.view.setText(null);
		context.view.setText("Waiting for opponent...");
	}

	@Override
	public void onEnter() {
	}

}
