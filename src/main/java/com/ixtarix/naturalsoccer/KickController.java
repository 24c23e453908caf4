/*
 * Aftertouch on a kicked ball. start records who kicked, how and in which direction, and turns the
 * kick speed into a strength. Each update then bends, lifts or lengthens the ball velocity from
 * live input until the kick timeout runs out. start must run before update, because update
 * switches on the action that start sets.
 */
package com.ixtarix.naturalsoccer;

public class KickController
{
    private KickAction action;
    private final GameContext match;
    public float speed;
    private float strength;
    public final Vector32 direction;
    public final Vector32 aimPoint;
    public PlayerInput target;
    private float timer;

    public KickController(GameContext context) {
        this.direction = new Vector32();
        this.aimPoint = new Vector32();
        this.match = context;
    }

    /**
     * v is (32 minus kick speed)/10, raised to pullExponent and clamped to 0–1, then multiplied by
     * aimTime. Speed 22 gives v = 1. Speed 27 with exponent 2 gives 0.25. Speed 32 or more gives
     * no aftertouch.
     */
    public void start(PlayerInput target, final KickAction action, final float aimTime, final Vector32 direction) {
        this.target = target;
        this.action = action;
        // softer kicks leave more room for aftertouch
        float v = (32.0f - direction.length()) / 10.0f;
        if (v < 0.0f) {
            v = 0.0f;
        } else {
            v = MathUtil.clamp((float)Math.pow(v, this.match.config.pullExponent), 0.0f, 1.0f);
        }
        this.strength = v * aimTime;
        this.direction.copyFrom(direction).normalize();
        // heading gives the angle of the kick direction. The later rotations use it to express
        // input and ball velocity relative to the kick.
        this.speed = this.direction.heading();
        assert !Float.isNaN(this.speed) : this.speed + "";
        // The timer starts at the kick timeout; update counts it down and reads the time since the
        // kick as the timeout minus the timer.
        this.timer = this.match.config.kickTimeout;
    }


    public void clearTarget() {
        this.target = null;
    }

    public void update() {
        switch (this.action) {
            case SHOOT: {
                // No aftertouch while the input is locked.
                if (!this.target.isLocked()) {
                    final Vector32 controlDir = Vectors.obtain();
                    // input is read live for a short time, then the last aim is reused
                    if (this.match.config.kickTimeout - this.timer < 0.7f) {
                        // applyInput rotates the stick by the camera angle, so aim is in pitch
                        // coordinates before being turned into the kick frame.
                        this.target.applyInput(this.match.collisions, controlDir);
                        this.aimPoint.copyFrom(controlDir);
                    }
                    else {
                        controlDir.copyFrom(this.aimPoint);
                    }
                    // Rotated by the negated heading here and back by the heading later, so the
                    // ball velocity passes through the same transform.
                    controlDir.rotate(-this.speed);
                    final Vector32 ballVel = Vectors.obtainCopy(this.match.physics.getEnd());
                    final float len = ballVel.length();
                    ballVel.rotate(-this.speed);
                    // The sideways component of the input bends the ball's sideways velocity,
                    // scaled by strength and the frame delta.
                    ballVel.x += controlDir.x * this.strength * 50.0f * this.match.delta;
                    // Only the input's positive y component adds lift; the opposite direction
                    // never pushes the ball down.
                    if (controlDir.y > 0.0f) {
                        ballVel.z += controlDir.y * this.strength * 40.0f * this.match.delta;
                    }
                    final Vector32 spinDir = Vectors.obtainCopy(controlDir);
                    spinDir.y = 0.0f;
                    spinDir.rotate(this.speed);
                    final Vector32 spinTarget = this.match.physics.position;
                    // Spin is applied to physics.position along the sideways input only, turned
                    // back into pitch space, and onChanged reports the change.
                    spinTarget.x += spinDir.x * 3.0f * 1.0053096f * 360.0f * this.match.delta;
                    spinTarget.y += spinDir.y * 3.0f * 1.0053096f * 360.0f * this.match.delta;
                    this.match.physics.onChanged();
                    ballVel.rotate(this.speed);
                    // Restoring the original length means aftertouch only changes the direction of
                    // travel, never the speed.
                    ballVel.setLength(len);
                    ballVel.assertValid();
                    // A velocity with no ground component is not passed to moveBallTo.
                    if (!ballVel.isZero2D()) {
                        this.match.moveBallTo(ballVel);
                    }
                }
                break;
            }
            case CHIP: {
                // Holding chip adds 20 units of speed per second. Without the button there is no
                // break, so control falls through to the PASS case.
                if (this.target.isPressed(PlayerInput.InputAction.CHIP_OR_SLIDING_TACKLE)) {
                    final Vector32 ballVel = Vectors.obtainCopy(this.match.physics.getEnd());
                    ballVel.setLength(ballVel.length() + 20.0f * this.match.delta);
                    this.match.moveBallTo(ballVel);
                    break;
                }
            }
            case PASS: {
                // Pass aftertouch bends like a shot and then speeds the ball up by a factor of
                // 1+0.75*delta. For delta 1/60 that adds about 1.25% per frame, plus a small lift
                // scaled by strength.
                if (this.target.isPressed(PlayerInput.InputAction.PASS)) {
                    final Vector32 controlDir = Vectors.obtain();
                    if (this.match.config.kickTimeout - this.timer < 0.7f) {
                        this.target.applyInput(this.match.collisions, controlDir);
                        this.aimPoint.copyFrom(controlDir);
                    }
                    else {
                        controlDir.copyFrom(this.aimPoint);
                    }
                    controlDir.rotate(-this.speed);
                    final Vector32 ballVel = Vectors.obtainCopy(this.match.physics.getEnd());
                    final float len = ballVel.length();
                    ballVel.rotate(-this.speed);
                    ballVel.x += controlDir.x * this.strength * 50.0f * this.match.delta;
                    ballVel.rotate(this.speed);
                    ballVel.setLength(len * (1.0f + this.match.delta * 0.75f));
                    ballVel.z += this.strength * 10.0f * this.match.delta;
                    this.match.moveBallTo(ballVel);
                    break;
                }
                break;
            }
        }
        // Once the timeout has elapsed, the target is cleared.
        this.timer -= this.match.delta;
        if (this.timer <= 0.0f) {
            this.clearTarget();
        }
    }

    public enum KickAction
    {
        SHOOT,
        CHIP,
        PASS
    }
}
