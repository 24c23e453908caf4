package com.ixtarix.naturalsoccer;

import java.util.EnumSet;

/**
 * Drives a FrameRunner one step per drawn frame (show) and records each frame into the context's
 * replay buffer. update() and setZoom (the time step) must be called before show().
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
	public void show() {
		frameCount++;
		frameRunner.advance(timeStep);
		// The frame is recorded before onFrame runs, so subclasses see a snapshot that has already
		// been stored.
		context.sampler.pushFrame(frame);
		onFrame(frame);
	}

	protected void onFrame(GameSnapshot frame) {

	}

	@Override
	public void pause() {

	}

	@Override
	public void reset() {

	}

	@Override
	public void update() {
		frame = new GameSnapshot(context, context.config, false);
		frameRunner = new FrameRunner(context, frame);
	}

	@Override
	public void setZoom(float timeStep) {
		this.timeStep = timeStep;
	}

	@Override
	public void hide() {

	}

	@Override
	public void setOptions(EnumSet<LifecycleFlag> flags) {

	}

	@Override
	public void addLine(CharSequence text, int cpoFlags) {

	}

	@Override
	public void setLabel(int cpoFlags, CharSequence text) {

	}

	@Override
	public void dispose() {

	}

	@Override
	public void setTarget(BallTrajectory ctx) {

	}

	@Override
	public void setTitle(String message) {

	}

	@Override
	public void invalidate() {

	}
}
