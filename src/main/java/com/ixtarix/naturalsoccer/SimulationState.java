/*
 * Runs a MatchLoop with 1/60 s steps on its own thread, started by startLoop. Entering the state
 * resumes the loop. An event from the loop pauses it and switches to the goal phase, which gets
 * this state as its next phase.
 */
package com.ixtarix.naturalsoccer;

public class SimulationState extends GameState {

	private MatchLoop loop;
	private ReplayPlayback timer;

	public SimulationState(GameContext gameContext) {
		super(gameContext);
		timer = gameContext.sampler;
	}

	/**
	 * Must run before onEnter, which resumes loop.
	 */
	public SimulationState startLoop(GameDatabase state) {
		loop = new MatchLoop(context.config, state, 1 / 60f) {

			int frames;

			@Override
			protected void onFrame(GameSnapshot snapshot) {
				
				synchronized (timer) {
					frames++;
				}
			}
			
			@Override
			protected void onEvent(Event event) {
				pause();
				
				context.setState(context.stateStack.goalPhase.withNextPhase(SimulationState.this, event));
			}

		};
		
		new Thread() {

			@Override
			public void run() {
				loop.run();
			}
		}.start();
		return this;
	}

	@Override
	public void update(float delta) {
	}

	@Override
	public void onExit() {
	}

	@Override
	public void onEnter() {
		loop.resume();
	}

}
