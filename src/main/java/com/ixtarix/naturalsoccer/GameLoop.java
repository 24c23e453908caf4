/*
 * Base for a loop whose subclasses supply step and render and share timing fields. These are a 60
 * fps target, a running average seeded at 1/60, an accumulator and a substep count of 2.
 */
package com.ixtarix.naturalsoccer;

public abstract class GameLoop {

    protected final RunningAverage timer = new RunningAverage(1.0f / 60);
    protected int targetFps = 60;
    /**
     * These are derived once from the initial targetFps (1/60 and 1/120), so changing targetFps
     * later leaves them unchanged.
     */
    protected float frameTime = 1 / (float) targetFps;
    protected float halfFrameTime = 1 / (float) (targetFps * 2);
    protected float accumulator;
    protected int substeps = 2;

    public abstract void step();
    public abstract void render();
}
