/*
 * Repeating timer driven by polling: start sets a period and a deadline, and each tick fires
 * onExpired once the deadline passes, then schedules the next one a full period later.
 */
package com.ixtarix.naturalsoccer;

import java.util.concurrent.TimeUnit;

public abstract class Countdown {
    public static final Countdown NEVER = new Countdown() {
        @Override
        public boolean isRunning() {
            return false;
        }
    };
    private long deadline;

    private long durationMillis;

    public final void tick(boolean force) {
        // NEVER reports not running, so its tick never fires, even when forced.
        if (isRunning() && (force || System.nanoTime() >= deadline)) {
            onExpired();
            refreshDeadline();
        }
    }

    public abstract boolean isRunning();

    public void start(int limit) {
        // Always 5 minutes 30 seconds, that is 330,000 ms.
        durationMillis = TimeUnit.MINUTES.toMillis(5) + TimeUnit.SECONDS.toMillis(30);
        refreshDeadline();
    }

    public void onExpired() {

    }

    protected long refreshDeadline() {
        return deadline = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(durationMillis);
    }
}
