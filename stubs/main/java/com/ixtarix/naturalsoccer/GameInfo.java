/*
 * Stand-in for the Amazon GameCircle game description, which is not served.
 */
package com.ixtarix.naturalsoccer;

public interface GameInfo {
    String getGameId();
}
