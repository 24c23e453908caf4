/*
 * Slow-motion controller that drives match.timeScale. The speed ramps from startSpeed toward
 * targetSpeed over rampIn seconds, holds, ramps back over rampOut, and then restores normalSpeed.
 * A NaN timeLeft marks the effect as inactive.
 */
package com.ixtarix.naturalsoccer;

public class BulletTime
{
    private float normalSpeed;
    private float startSpeed;
    private float targetSpeed;
    private float duration;
    private float timeLeft;
    private float rampIn = 1.5f;
    private float rampOut = 1.5f;
    private final GameContext match;

    public BulletTime(GameContext match) {
        this.match = match;
        // NaN means not running, so update does nothing until timeLeft holds a number.
        this.timeLeft = Float.NaN;
    }

    public void update() {
        if (isActive()) {
            System.out.println("BulletTime - time left: " + this.timeLeft);
            if (this.timeLeft <= 0.0f) {
                // Once time runs out, normal speed is restored and NaN switches the effect off
                // again.
                this.match.timeScale = this.normalSpeed;
                this.timeLeft = Float.NaN;
            }
            else {
                float target = this.targetSpeed;
                if (this.duration - this.timeLeft < this.rampIn) {
                    // Ramp in. With duration 5, start 1, target 0.2 and 0.75 s elapsed, the result
                    // is 0.75/1.5*(-0.8)+1 = 0.6.
                    target = (this.duration - this.timeLeft) / this.rampIn * (this.targetSpeed - this.startSpeed) + this.startSpeed;
                }
               else if (this.timeLeft < this.rampOut) {
                    // Ramp out mirrors ramp in. With 0.75 s left and the same speeds, the result
                    // is again 0.6, rising to startSpeed as timeLeft reaches 0.
                    target = this.timeLeft / this.rampOut * (this.targetSpeed - this.startSpeed) + this.startSpeed;
                }
                this.match.timeScale = target;
                // Counts down by the match delta, so the remaining time is measured in the same
                // units as the frame step.
                this.timeLeft -= this.match.delta;
            }
        }
    }

    private boolean isActive() {
        return !Float.isNaN(this.timeLeft);
    }
}
