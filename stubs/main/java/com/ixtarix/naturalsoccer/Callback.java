// Stand-in for the support library's callback base type that StateCallback (a support-library
// copy) extends. No member of it is called.
package com.ixtarix.naturalsoccer;

/**
 * Marker for callbacks handed to another class.
 */
public interface Callback {
}
