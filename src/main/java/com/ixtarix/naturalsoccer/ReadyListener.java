/*
 * Single-method callback interface whose onReady takes no arguments and returns nothing.
 */
package com.ixtarix.naturalsoccer;

public interface ReadyListener {
    void onReady();
}
