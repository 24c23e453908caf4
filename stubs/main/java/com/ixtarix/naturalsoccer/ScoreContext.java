/*
 * Stand-in for the Amazon GameCircle reply error code, which is not served. Nothing
 * here builds an error reply, so it has no values.
 */
package com.ixtarix.naturalsoccer;

public enum ScoreContext {
}
