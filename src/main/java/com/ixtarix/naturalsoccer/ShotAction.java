/*
 * Command that places the ball, gives it to a kicker, plays a throw-in or shot sound and switches
 * to a follow-up state. When a target input is set, it also starts a shot whose strength scales
 * with the kicker's speed.
 */
package com.ixtarix.naturalsoccer;

public class ShotAction extends GameAction {
    BallState followUp;
    public boolean throwIn;
    private Vector32 ballPosition = new Vector32();
    private PlayerBody kicker;
    private PlayerInput target;
    private float power;

    public ShotAction(GameContext match) {
        super(match);
    }

    public ShotAction configure(Vector32 placement, PlayerBody player, PlayerInput action) {
        // This overload keeps the current throwIn flag; strength defaults to 1.
        return configure(placement, player, action, throwIn);
    }

    public ShotAction configure(Vector32 placement, PlayerBody player, PlayerInput action, boolean throwIn) {
        return configure(placement, player, action, throwIn, 1f);
    }

    public ShotAction configure(Vector32 placement, PlayerBody player, PlayerInput action, boolean throwIn, float strength) {
        this.ballPosition.copyFrom(placement);
        this.kicker = player;
        this.target = action;
        this.throwIn = throwIn;
        this.power = strength;
        return this;
    }

    @Override
    public void execute() {
        match.moveBallSticky(ballPosition, false);
        match.setBallPath(match.physics.getStart(), match.physics.getEnd());
        kicker.receiveBall(0.5f, PlayerBody.ReceptionState.FULL);
        BallSpinApplier.applySpin(ballPosition, 1.0f, match.physics);
        match.timing.changeBallOwner(null, 0f);
        match.timing.changeBallOwner(kicker, 0f);
        match.referee.playSound(throwIn ? AudioController.SoundEvent.THROW_IN : AudioController.SoundEvent.SHOOT, 1f);
        match.timing.holdStart = match.time;
        match.position.copyFrom(match.getBallPosition());
        // followUp stays null unless set from elsewhere in the package, in which case throwInState
        // follows.
        match.setBallState(followUp != null ? followUp : match.states.throwInState);
        if (target != null) {
            // Power is shotPower × kicker speed × strength, e.g. 20 × 0.5 × 1 gives 10; the kick
            // starts only after the state switch above.
            match.ballController.start(target, KickController.KickAction.SHOOT, match.config.shotPower * kicker.rightKinematics.speed * power, ballPosition);
        }
    }
}
