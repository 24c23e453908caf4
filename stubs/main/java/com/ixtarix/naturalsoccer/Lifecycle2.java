/*
 * Stand-in for the Amazon Insights session lifecycle, which is not served.
 */
package com.ixtarix.naturalsoccer;

public interface Lifecycle2 {
    void start();

    void stop();
}
