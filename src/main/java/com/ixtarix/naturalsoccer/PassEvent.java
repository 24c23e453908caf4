/*
 * Reusable record of one event: its kind, game time, both players and ball position.
 */
package com.ixtarix.naturalsoccer;

public class PassEvent {
    public enum EventType { EMPTY, PASS_PLAYED, BALL_CARRIER_CHANGED, BALL_SHOT }
    public float time;
    public PlayerBody source;
    public PlayerBody target;
    public final Vector32 position = new Vector32();
    public EventType type = EventType.EMPTY;
}
