/*
 * Moves a ball along a BallTrajectory by tracking the time elapsed since the trajectory's current
 * state. advance adds frame time and, once it reaches the landing time, calls step. step hands the
 * overshoot to advanceTrajectory, restarts the clock at zero and may play a bounce sound.
 * getPosition and getVelocity evaluate the trajectory at that elapsed time, and place sets a new
 * state directly.
 */
package com.ixtarix.naturalsoccer;

public final class Ball {
    private final Oscillator field;
    private final AudioController sounds;
    public final BallTrajectory physics;
    public float elapsed;
    public int stepCount;
    public int totalSteps;
    private Vector32 position = new Vector32();
    private Vector32 velocity = new Vector32();

    public Ball(GameContext match) {
        this.field = match.physics;
        this.sounds = match.referee;
        this.physics = new BallTrajectory(match.config, new Vector32(), new Vector32());
    }

    public void step() {
        // Leaves only the overshoot past landing: with landing at 1.2 s and elapsed at 1.25 s,
        // 0.05 s goes to advanceTrajectory.
        elapsed -= physics.getLandingTime();
        physics.advanceTrajectory(this.field, physics, elapsed);
        elapsed = 0f;
        // Only a vertical speed above 0.7 makes a sound, and its volume is one tenth of that
        // speed.
        if (physics.velocity.z > 0.7f) {
            this.sounds.playSound(AudioController.SoundEvent.BOUNCE, physics.velocity.z / 10.0F);
        }

        onStep();

        ++stepCount;
    }

    public void onStep() {}

    public void place(Vector32 pos, Vector32 vel, float time) {
        assert pos.isValid();
        assert vel.isValid();

        if (!pos.isValid()) {
            throw new Error("Invalid pos: " + pos);
        }

        if (!vel.isValid()) {
            throw new Error("Invalid vel: " + vel);
        }

        //noinspection ConstantConditions
        if (!pos.isValid()) {
            pos.set(10f, 10f, 0f);
        }

        //noinspection ConstantConditions
        if (!vel.isValid()) {
            vel.setZero();
        }

        physics.setState(pos, vel);
        elapsed = time;
        ++stepCount;
        ++totalSteps;
    }

    public void advance(float time) {
        elapsed += time;
        // One call triggers at most one step.
        if (elapsed >= physics.getLandingTime()) {
            position.copyFrom(physics.getLandingPoint());
            physics.velocityAtTime(this.elapsed, velocity);
            step();
        }
    }

    public void getPosition(Vector32 out) {
        physics.positionAtTime(elapsed, out);
    }

    public void getVelocity(Vector32 out) {
        physics.velocityAtTime(elapsed, out);
    }
}
