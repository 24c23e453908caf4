package com.ixtarix.naturalsoccer;

public class MatchState extends GameState {

	
	public MatchState(GameContext gameContext) {
		super(gameContext);
	}

	@Override
	public void update(float delta) {
		boolean pressed = false;
		
		context.formation.processUntil(context.time);
		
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

		// The match continues while there is no transition, or while the transition is unfinished
		// and nobody pressed START. Otherwise it switches to the result state.
		if(context.ui == null || (!context.ui.isDone() && !pressed)) {
			// The game clock and lastTick use the unscaled delta. Only delta and time are
			// scaled.
			context.gameClock += delta;
			
			context.lastTick += delta;

			// With timeScale 0.5 and delta 0.02, context.delta is 0.01.
			context.delta = context.timeScale * delta;
			context.frameIndex++;
			context.time += context.delta;

			context.planner.update();
			context.strategy.tick();
			
			context.position.copyFrom(context.physics.getStart());

			// The camera steps before the ball is moved, so the new ball position takes
			// effect on the next step.
			context.collisions.update(context.delta);
			context.kickoff.advance(context.delta);

			context.kickoff.getPosition(context.physics.getStart());
			context.kickoff.getVelocity(context.physics.getEnd());

			if (context.ballController.target != null) {
				context.resetDribble();
			}

			context.physics.step(context.delta);

			context.timing.tick(context.delta);
			context.ballFinder.step(context.delta);
			context.players.updateTeams();

			context.offside.update();

			context.rules.update();

			// Goals are judged before the ball state looks for the ball leaving the pitch, and the
			// ball state steps after them.
			for (GoalFrame goal : context.penaltyArea.goals) {
				goal.handleCollisions();
			}

			context.penaltyArea.apply(context.referee, context.physics.getStart(), context.physics.getEnd(),
					context.physics.getStart().y < context.config.pitchCenter.y ? AttackDirection.Side.UP_FIELD : AttackDirection.Side.DOWN_FIELD);

			if (context.isActive()) {
				
				context.ballState.onTick();
			}

			context.tactics.recordPossession();

			
			context.goalDetector.update();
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
