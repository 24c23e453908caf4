package com.ixtarix.naturalsoccer;

public class MatchState extends GameState {

	
	public MatchState(GameContext gameContext) {
		super(gameContext);
	}

	@Override
	public void update(float delta) {
		boolean pressed = false;
		
		Reporter.getInstance().addEntry(0, Vector32.ZERO);
		

		// Inputs that report NaN for START are skipped and never count as a press.
		for(PlayerInput in : context.inputs) {
			float start = in.getValue(PlayerInput.InputAction.START);
			if(Float.isNaN(start)) {
				continue;
			}
			// Any reading below 0.3 from any player counts as pressed.
			if(start < 0.3) {
				pressed = true;
			}
		}

		// The match continues while there is no menu (ui), or while the menu reports nothing and
		// nobody pressed START. Otherwise the menu opens over the match (ballPhase).
		if(context.ui == null || (!context.ui.isDone() && !pressed)) {
			// The game clock and lastTick use the unscaled delta. Only delta and time are scaled.
			context.gameClock += delta;

			context.lastTick = delta;

			// With timeScale 0.5 and delta 0.02, delta becomes 0.01.
			context.delta = context.timeScale * delta;
			context.time += context.delta;
			context.frameIndex++;

			context.strategy.tick();
			context.planner.update();
			context.environment.getTimer().tick(false);

			// The ball flies on; position keeps where it was before this step.
			context.position.copyFrom(context.physics.getStart());
			context.kickoff.advance(context.delta);
			context.kickoff.getPosition(context.physics.getStart());
			context.kickoff.getVelocity(context.physics.getEnd());
			context.physics.step(context.delta);

			// Aftertouch of a kick in progress.
			if (context.ballController.target != null) {
				context.resetDribble();
			}

			context.timing.tick(context.delta);
			context.players.updateTeams();
			context.ballFinder.step(context.delta);
			context.offside.update();

			// Goals are judged before the ball state looks for the ball leaving the pitch.
			for (GoalFrame goal : context.penaltyArea.goals) {
				goal.handleCollisions();
			}

			context.ballState.onTick();

			context.tactics.recordPossession();

			context.collisions.update(context.delta);

			context.goalDetector.update();
			context.rules.update();
			context.updateInputs();
		} else {
			context.setState(context.stateStack.ballPhase);
			context.ui.start();
		}
	}

	@Override
	public void onExit() {
		context.view.setText(null);
	}

	@Override
	public void onEnter() {
		context.referee.setAudioMode(AudioController.AudioMode.MATCH);

		context.collisions.follow(context.physics);
	}

}
