/*
 * Lists the match phases with their start and end minutes and derives each length, for example 15
 * for each extra-time half. MatchClock.start fills in the mutable scale, and VALUES caches
 * values() for lookups by ordinal.
 */
package com.ixtarix.naturalsoccer;

public enum Half {

    FIRST_HALF(0, 45),
    SECOND_HALF(45, 90),
    EXTRA_TIME_FIRST_HALF(90, 105),
    EXTRA_TIME_SECOND_HALF(105, 120),
    PENALTY_SHOOTOUT(120, 999);

    public static final Half[] VALUES;
    public float scale;
    public final int startMinute;
    public final int endMinute;
    public final int length;

    private Half(final int startMinute, final int endMinute) {
        this.startMinute = startMinute;
        this.endMinute = endMinute;
        this.length = endMinute - startMinute;
    }

    static {
        VALUES = values();
    }
}
