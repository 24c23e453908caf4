/*
 * Adds a dispose call to the event listener contract, for listeners that hold resources.
 */
package com.ixtarix.naturalsoccer;

/**
 * A listener that can also release its resources.
 */
public interface DisposableEventListener extends AttributedEventListener {
    void dispose();
}
