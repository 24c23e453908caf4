/*
 * A one-shot timer: arm sets a deadline delayMillis from now, and await blocks until that deadline
 * has passed. Calling await before arm returns at once, because the deadline starts at zero.
 */
package com.ixtarix.naturalsoccer;

public class DelayTimer implements Delayable {
    private long deadline = 0;
    private final long delayMillis;

    public DelayTimer(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    public void arm() {
        this.deadline = System.currentTimeMillis() + this.delayMillis;
    }

    public void await() {
        long delta;
        while (true) {
            // The remaining time is worked out again on every pass, so a sleep that ends early
            // just sleeps again for what is left.
            delta = this.deadline - System.currentTimeMillis();
            if (delta <= 0) {
                return;
            }

            try {
                Thread.sleep(delta);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
