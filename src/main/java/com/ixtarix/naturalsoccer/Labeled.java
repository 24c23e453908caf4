package com.ixtarix.naturalsoccer;

/**
 * Marker interface.
 */
public interface Labeled {
}
