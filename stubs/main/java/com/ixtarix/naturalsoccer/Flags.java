/*
 * Stand-in for the Amazon Insights flags type, which is not served. BooleanFlags is the project's
 * own implementation.
 */
package com.ixtarix.naturalsoccer;

public interface Flags {
    boolean isEnabled();

    boolean isPersistent();
}
