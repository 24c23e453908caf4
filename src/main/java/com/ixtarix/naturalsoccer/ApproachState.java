/*
 * A behavior that keeps a copied target point and a threshold, both set by start. Once the actor's
 * action time reaches that threshold, it switches the actor back to the cycle behavior.
 */
package com.ixtarix.naturalsoccer;

public class ApproachState extends Behavior {

    public final Vector32 target = new Vector32();
    private float threshold;

    public ApproachState(GameContext game, PlayerBody actor) {
        super(game, actor);
    }


    public Behavior start(Vector32 target, float threshold) {
        this.target.copyFrom(target);
        this.threshold = threshold;
        super.onEnter();
        return this;
    }


    @Override
    public void update() {
        // The check is inclusive, so an action time exactly equal to the threshold already ends
        // the approach.
        if (actor.actionTime >= threshold) actor.setAction(actor.reception.cycle);
    }

    @Override
    public void accept(PlayerBehavior visitor) { visitor.onApproach(this); }
}
