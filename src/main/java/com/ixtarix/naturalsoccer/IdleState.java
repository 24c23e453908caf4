/*
 * A behavior whose update does nothing; it only carries an anchor vector and dispatches to the
 * visitor's onIdle.
 */
package com.ixtarix.naturalsoccer;

public class IdleState extends Behavior {

    public final Vector32 anchor = new Vector32();

    public IdleState(GameContext game, PlayerBody actor) {
        super(game, actor);
    }


    @Override
    public void update() { }

    @Override
    public void accept(PlayerBehavior visitor) {
        visitor.onIdle(this);
    }
}
