package com.ixtarix.naturalsoccer;

public class MatchState extends GameState {

	
	public MatchState(GameContext gameContext) {
		super(gameContext);
	}

	@Override
	public void update(float delta) {
		boolean pressed = false;
		
		context.events.flush();
		
		Reporter.getInstance().addEntry(0, Vector32.ZERO);
		

		// Inputs that report NaN for START are skipped and never count as a press.
		for(PlayerInput in : context.players) {
			float start = in.getValue(PlayerInput.InputAction.START);
			if(Float.isNaN(start)) {
				continue;
			}
			// Any reading below 0.3 from any player counts as pressed.
			if(start < 0.3) {
				pressed = true;
			}
		}

		// The match continues while there is no transition, or while the transition is unfinished
		// and nobody pressed START. Otherwise it switches to the result state.
		if(context.transition == null || (!context.transition.isFinished() && !pressed)) {
			// Match clock, total time and rawDelta use the unscaled delta. Only frameDelta and
			// simTime are scaled.
			context.matchClock += delta;
			
			context.totalTime += delta;

			// With timeScale 0.5 and delta 0.02, frameDelta is 0.01.
			context.frameDelta = context.timeScale * delta;
			context.rawDelta = delta;
			context.simTime += context.frameDelta;

			context.referee.update();
			context.timer.setTime(context.totalTime);
			
			context.ballShadow.setX(context.cursor.getX());

			// The camera steps before its target is moved to the cursor, so the new target takes
			// effect on the next step.
			context.camera.step(context.frameDelta);
			context.cursor.advance(context.frameDelta);

			context.camera.setTargetX(context.cursor.getX());
			context.camera.setTargetY(context.cursor.getY());

			if (context.passing.target != null) {
				context.resolvePass();
			}

			context.kicker.update(context.frameDelta);

			context.inputs.update();
			context.ballController.update(context.frameDelta);
			context.playerLookup.update();

			context.sides.reset();

			context.interpolator.step(context.frameDelta);

			// Kicking restarts only when it is idle and physics is ready, and the pass state is
			// reset before the start.
			if (!context.kicker.isActive() && context.physics.isReady()) {
				context.passing.reset();
				context.kicker.start();
			}

			context.physics.resolve(context.audio, context.cursor.getX(), context.cursor.getY(), 
					context.physics.lastHit == null ? null : context.physics.lastHit.owner);

			if (context.settings.resetAfterPlay) {
				context.physics.clearContacts();
				context.physics.settle();
			}

			if (context.isScoring() && context.activePlayer == context.possession.holder) {
				
				context.physics.apply();
			}

			context.scoreboard.refresh();

			context.activePlayer.canReceive();
			
			context.effects.update();
		} else {
			context.setState(context.stateFactory.resultState);
			context.transition.start();
		}
	}

	@Override
	public void onExit() {
		context.overlay.clear();
	}

	@Override
	public void onEnter() {
		context.audio.setAudioMode(AudioManager.AudioMode.MATCH);

		context.interpolator.setSource(context.cursor);
	}

}
