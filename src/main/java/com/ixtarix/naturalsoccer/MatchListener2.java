/*
 * Declares an empty interface; MatchResult holds an anonymous instance of it as its listener.
 */
package com.ixtarix.naturalsoccer;

public interface MatchListener2 {
}
