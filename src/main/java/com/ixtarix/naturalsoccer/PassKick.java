/*
 * Game action for a set-piece pass. setup records the kicker, the receiver and whether the pass is
 * soft. execute gives the kicker the ball, makes the kicker the owner, plays the throw-in or pass
 * sound, switches the ball state to throwInState, and then has the kicker's PlayerBehavior pass to
 * the receiver. throwIn is read on every setup call without a soft flag.
 */
package com.ixtarix.naturalsoccer;

/**
 * A set-piece pass from the kicker to a teammate, the pass counterpart of ShotAction: the kicker
 * takes the ball where it lies, open play resumes and the ball is passed as in open play.
 */
public class PassKick extends GameAction {
    /** A throw-in plays the throw-in sound and is passed at half power. */
    public boolean throwIn;
    private PlayerBody kicker;
    private PlayerBody receiver;
    private boolean soft;

    public PassKick(GameContext match) {
        super(match);
    }

    /**
     * Keeps the throwIn flag set by the kick strategy, so a throw-in is passed at half power.
     */
    public PassKick setup(PlayerBody kicker, PlayerBody receiver) {
        // Passes throwIn as the soft flag, so a throw-in set up this way leaves at half power and
        // any other pass at full power.
        return setup(kicker, receiver, throwIn);
    }

    /**
     * @param soft a soft pass leaves at half power, like a pass made on the turn.
     */
    public PassKick setup(PlayerBody kicker, PlayerBody receiver, boolean soft) {
        this.kicker = kicker;
        this.receiver = receiver;
        this.soft = soft;
        return this;
    }

    @Override
    public void execute() {
        // The kicker must hold the ball and own it before passTo, which passes from the kicker.
        kicker.receiveBall(0.5f, PlayerBody.ReceptionState.FULL);
        match.timing.changeBallOwner(kicker, 0f);
        match.referee.playSound(throwIn ? AudioController.SoundEvent.THROW_IN : AudioController.SoundEvent.PASS, 1f);
        match.setBallState(match.states.throwInState);
        // The kicker's behaviour makes the pass, on the kicker's behalf.
        PlayerBehavior behavior = kicker.formation;
        // The behaviour object is pointed at the kicker before the pass, so it acts for that
        // player.
        behavior.player = kicker;
        behavior.passTo(kicker, receiver, soft, 0f, 1f);
    }
}
