/*
 * Stand-in for the Amazon GameCircle JavaScript bridge's readiness listener, which is not served:
 * told to send what waited once the web view is ready.
 */
package com.ixtarix.naturalsoccer;

public interface Flushable {
    void flushPending();
}
