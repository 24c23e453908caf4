/*
 * A timed match event tied to a team and a player, with an assistant, a highlight flag, a weight
 * and a Vector32 payload.
 */
package com.ixtarix.naturalsoccer;

public class PlayerAction extends TimedEvent {

    private Vector32 data = new Vector32();
    private Squad team;
    private PlayerRecord player;
    private PlayerRecord assistant;
    private boolean highlighted;
    private float weight;

    public PlayerAction(final GameTime time, final Squad team, final PlayerRecord player, final PlayerRecord assistant, final boolean highlighted, final Vector32 data, final float weight) {
        super(time);
        this.team = team;
        this.player = player;
        this.assistant = assistant;
        this.highlighted = highlighted;
        this.weight = weight;
        // The payload goes into the action's own Vector32 through copyFrom instead of keeping the
        // caller's reference.
        this.data.copyFrom(data);
    }

    public Squad getTeam() {
        return this.team;
    }

    public PlayerRecord getPlayer() {
        return this.player;
    }

    public boolean isHighlighted() {
        return this.highlighted;
    }

    public float getWeight() {
        return this.weight;
    }
}
