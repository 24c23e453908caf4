/*
 * A delay that is first armed and later awaited, as DelayTimer implements it.
 */
package com.ixtarix.naturalsoccer;

public interface Delayable {
    void arm();

    void await();
}
