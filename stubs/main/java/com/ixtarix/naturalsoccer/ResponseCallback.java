/*
 * Stand-in for the Amazon GameCircle reply callback (AGResponseCallback), which is not served.
 */
package com.ixtarix.naturalsoccer;

public interface ResponseCallback<T> {
    void onComplete(T result);
}
