/*
 * Stand-in for the Amazon GameCircle score format (ScoreFormat), which is not served.
 */
package com.ixtarix.naturalsoccer;

public enum ScoreFormat {
    UNKNOWN
}
