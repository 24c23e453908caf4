/*
 * Stand-in for the Amazon GameCircle JavaScript event listener type, which is not served.
 */
package com.ixtarix.naturalsoccer;

public interface JsEventCallback {
    void onJsEvent(String eventName);
}
