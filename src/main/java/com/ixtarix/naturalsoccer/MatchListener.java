/*
 * Keeps the latest 32 pass and carrier-change events in a ring of reused PassEvent objects, each
 * stamped with game time and ball position.
 */
package com.ixtarix.naturalsoccer;

public class MatchListener {
    private final PassEvent[] events = new PassEvent[1 << 5];
    /**
     * Starts at the last slot so the first record lands in slot 0; before any record, current
     * returns an EMPTY event.
     */
    private int index = 0x1f;
    private final GameContext game;

    public MatchListener(GameContext game) {
        this.game = game;
        for (int i = 0; i < events.length; i++) {
            events[i] = new PassEvent();
        }
    }

    public void recordPass(PlayerBody from, PlayerBody target) {
        PassEvent event = next(PassEvent.EventType.PASS_PLAYED);
        event.source = from;
        event.target = target;
    }

    public void recordCarrierChange(PlayerBody newCarrier, PlayerBody oldCarrier) {
        PassEvent event = next(PassEvent.EventType.BALL_CARRIER_CHANGED);
        event.source = oldCarrier;
        event.target = newCarrier;
    }

    public PassEvent current() { return events[index]; }
    public PassEvent previous() { int i = index - 1; return events[i < 0 ? (i + events.length) : i]; }

    private PassEvent next(PassEvent.EventType type) {
        // Masking wraps 31 to 0 and needs a power-of-two length; the 33rd record overwrites the
        // first.
        index = (index + 1) & (events.length - 1);
        final PassEvent event = events[index];
        event.type = type;
        event.time = game.time;
        event.position.copyFrom(game.getBallPosition());
        return event;
    }

}
