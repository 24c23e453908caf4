package com.ixtarix.naturalsoccer;

public class GuardState extends Behavior {

    public final Vector32 target = new Vector32();
    private float timer;
    private int lastIndex;

    public GuardState(GameContext game, Player2 actor) {
        super(game, actor);
    }


    public Behavior start(Vector32 target, float startTime) {
        super.onEnter();
        this.target.set(target);
        timer = startTime;
        // A change in the ball state version since start ends the guard.
        lastIndex = game.ballState.version;
        return this;
    }


    @Override
    public void update() {
        // Also ends when the ball is below ground and its vertical speed is under a reach-scaled
        // limit.
        boolean critical = game.ball.position().z < 0 && game.ball.velocity().z < 1.85f * (1 + actor.reach * 0.5f);
        timer -= game.deltaTime;
        if (game.ballState.version != lastIndex || timer < 0 || critical) {
            actor.setAction(actor.reception.cycle);
        }
    }

    @Override
    public void accept(PlayerBehavior visitor) {
        visitor.onEventGuard(this);
    }
}
