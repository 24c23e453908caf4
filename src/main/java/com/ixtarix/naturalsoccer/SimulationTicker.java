package com.ixtarix.naturalsoccer;

import java.util.EnumSet;

/**
 * Drives a FrameRunner one step per tick and records each frame into the context snapshot. start()
 * and setTimeStep must be called before tick().
 */
public class SimulationTicker implements Lifecycle {
	public GameSnapshot frame;
	private GameContext context;
	private int frameCount;
	private float timeStep;
	private FrameRunner frameRunner;

	public SimulationTicker(GameContext context) {
		this.context = context;
	}

	@Override
	public void tick() {
		frameCount++;
		frameRunner.advance(timeStep);
		// The frame is recorded before onFrame runs, so subclasses see a snapshot that has already
		// been stored.
		context.snapshot.record(frame);
		onFrame(frame);
	}

	protected void onFrame(GameSnapshot frame) {

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void start() {
		frame = new GameSnapshot(context, context.settings, false);
		frameRunner = new FrameRunner(context, frame);
	}

	@Override
	public void setTimeStep(float timeStep) {
		this.timeStep = timeStep;
	}

	@Override
	public void stop() {

	}

	@Override
	public void onFlags(EnumSet<LifecycleFlag> flags) {

	}

	@Override
	public void onText(CharSequence text, int cpoFlags) {

	}

	@Override
	public void onTextAt(int cpoFlags, CharSequence text) {

	}

	@Override
	public void dispose() {

	}

	@Override
	public void onMessage(BallTrajectory ctx) {

	}

	@Override
	public void onLog(String message) {

	}
}
