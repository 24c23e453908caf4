/*
 * Holds a match moment as a half plus seconds into that half, and turns it into an absolute minute
 * by adding the half's start minute.
 */
package com.ixtarix.naturalsoccer;

public class GameTime implements Comparable {

    private Half half;
    private int seconds;

    /**
     * Orders times by their whole-minute difference, so two times within the same minute compare
     * as equal.
     */
    public int compareTo(final Object other) {
        return this.minutesSince((GameTime)other);
    }

    public GameTime(final Half half, final int seconds) {
        this.half = half;
        this.seconds = seconds;
    }

    @Override
    public String toString() {
        final int minutes = this.getBaseMinute();
        final int extra = this.getAddedMinutes();
        // Minutes past the half's end are shown as added time, e.g. second half with 2820 s gives
        // base 92 and prints 90'+2.
        return ((extra > 0) ? this.half.endMinute : minutes) + "'" + ((extra > 0) ? ("+" + extra) : "");
    }

    public int getMinute() {
        // For example, SECOND_HALF with 125 seconds gives 45 + 2 = 47.
        return this.seconds / 60 + this.half.startMinute;
    }

    private int getBaseMinute() {
        return this.half.startMinute + this.seconds / 60;
    }

    private int getAddedMinutes() {
        return this.getBaseMinute() - this.half.endMinute;
    }

    public int minutesSince(final GameTime base) {
        return this.getMinute() - base.getMinute();
    }

    public static GameTime fromClock(final MatchClock clock) {
        final float elapsed = clock.timeScale / 2700.0f;
        // Takes the clock's minute within the current half, so the seconds are always a multiple
        // of 60.
        return new GameTime(clock.half, clock.minute * 60);
    }
}
