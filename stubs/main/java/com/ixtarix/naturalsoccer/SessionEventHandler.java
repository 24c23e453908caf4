/*
 * Stand-in for the Amazon GameCircle session event handler, which is not served.
 */
package com.ixtarix.naturalsoccer;

public interface SessionEventHandler {
    void onEvent(SessionEvent sessionEvent);
}
