package com.ixtarix.naturalsoccer;

/**
 * A listener that can also release its resources.
 */
public interface Disposable2 extends EventListener2 {
    void dispose();
}
