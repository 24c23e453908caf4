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

    public void start(PlayerInput target, final KickAction action, final float aimTime, final Vector32 direction) {
        this.target = target;
        this.action = action;
        // softer kicks leave more room for aftertouch
        float v = (32.0f - direction.length()) / 10.0f;
        if (v < 0.0f) {
            v = 0.0f;
        } else {
            v = MathUtil.clamp((float)Math.pow(v, this.match.settings.pullExponent), 0.0f, 1.0f);
        }
        this.strength = v * aimTime;
        // Normalized in place, so the stored copy is changed and the caller's vector is not.
        this.direction.copyFrom(direction).normalize();
        this.speed = this.direction.heading();
        assert !Float.isNaN(this.speed) : this.speed + "";
        // The timer is set to the current game time, and update both counts it down and uses it as
        // the aim-window start.
        this.timer = this.match.settings.gameTime;
    }


    public void clearTarget() {
        this.target = null;
    }

    public void update() {
        switch (this.action) {
            case SHOOT: {
                if (!this.target.isLocked()) {
                    final Vector32 controlDir = Vectors.acquire();
                    // input is read live for a short time, then the last aim is reused
                    if (this.match.settings.gameTime - this.timer < 0.7f) {
                        this.target.applyInput(this.match.camera, controlDir);
                        this.aimPoint.set(controlDir);
                    }
                    else {
                        controlDir.set(this.aimPoint);
                    }
                    // Scaled by the negated speed here and back by the speed later, so the ball
                    // velocity passes through the same transform.
                    controlDir.scaleBy(-this.speed);
                    final Vector32 ballVel = Vectors.acquire(this.match.ball.velocity());
                    final float len = ballVel.length();
                    ballVel.scaleBy(-this.speed);
                    // The curve added per step scales with strength and stepTime, so it stays
                    // frame-rate independent.
                    ballVel.x += controlDir.x * this.strength * 50.0f * this.match.stepTime;
                    // Only a positive y input lifts the ball.
                    if (controlDir.y > 0.0f) {
                        ballVel.z += controlDir.y * this.strength * 40.0f * this.match.stepTime;
                    }
                    final Vector32 spinDir = Vectors.acquire(controlDir);
                    spinDir.y = 0.0f;
                    spinDir.scaleBy(this.speed);
                    final Vector32 spinTarget = this.match.ball.spin;
                    spinTarget.x += spinDir.x * 3.0f * 1.0053096f * 360.0f * this.match.stepTime;
                    spinTarget.y += spinDir.y * 3.0f * 1.0053096f * 360.0f * this.match.stepTime;
                    this.match.ball.integrate();
                    ballVel.scaleBy(this.speed);
                    // Restores the original speed so aftertouch turns the ball without changing
                    // its pace.
                    ballVel.setLength(len);
                    ballVel.flatten();
                    if (ballVel.isNonZero()) {
                        this.match.applyBallVelocity(ballVel);
                    }
                }
                break;
            }
            case CHIP: {
                if (this.target.isPressed(PlayerInput.InputAction.CHIP_OR_SLIDING_TACKLE)) {
                    final Vector32 ballVel = Vectors.acquire(this.match.ball.velocity());
                    ballVel.setLength(ballVel.length() + 20.0f * this.match.stepTime);
                    this.match.applyBallVelocity(ballVel);
                    // The break sits inside the if; when chip is not pressed, control falls
                    // through to the PASS case.
                    break;
                }
            }
            case PASS: {
                if (this.target.isPressed(PlayerInput.InputAction.PASS)) {
                    final Vector32 controlDir = Vectors.acquire();
                    if (this.match.settings.gameTime - this.timer < 0.7f) {
                        this.target.applyInput(this.match.camera, controlDir);
                        this.aimPoint.set(controlDir);
                    }
                    else {
                        controlDir.set(this.aimPoint);
                    }
                    controlDir.scaleBy(-this.speed);
                    final Vector32 ballVel = Vectors.acquire(this.match.ball.velocity());
                    final float len = ballVel.length();
                    ballVel.scaleBy(-this.speed);
                    ballVel.x += controlDir.x * this.strength * 50.0f * this.match.stepTime;
                    ballVel.scaleBy(this.speed);
                    // Pass aftertouch also grows the speed by 0.75 times stepTime per step.
                    ballVel.setLength(len * (1.0f + this.match.stepTime * 0.75f));
                    ballVel.z += this.strength * 10.0f * this.match.stepTime;
                    this.match.applyBallVelocity(ballVel);
                    break;
                }
                break;
            }
        }
        this.timer -= this.match.stepTime;
        // Once the timer runs out the target is cleared; a later update would then dereference
        // null.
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
