/*
 * Stand-in for the Amazon Insights observer of a recorder, which is not served: only the failure
 * hook is called.
 */
package com.ixtarix.naturalsoccer;

public interface Observer<T> {
    void onError(Throwable error);
}
