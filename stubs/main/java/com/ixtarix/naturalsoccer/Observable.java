/*
 * Stand-in for the Amazon Insights recorder stream, which is not served.
 */
package com.ixtarix.naturalsoccer;

public interface Observable<T> {
    void subscribe(Observer<T> observer);
}
