/*
 * Stand-in for the Amazon GameCircle web view readiness tracker, which is not served. Here the web
 * view never becomes ready.
 */
package com.ixtarix.naturalsoccer;

public class WebViewReadiness {
    public void addListener(Flushable listener) {
    }

    public boolean isReady() {
        return false;
    }
}
