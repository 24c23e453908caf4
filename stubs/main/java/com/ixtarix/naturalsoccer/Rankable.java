/*
 * Stand-in for an Amazon GameCircle reply interface, which is not served.
 * FlaggedScore implements it; no caller uses a member of it.
 */
package com.ixtarix.naturalsoccer;

public interface Rankable {
}
