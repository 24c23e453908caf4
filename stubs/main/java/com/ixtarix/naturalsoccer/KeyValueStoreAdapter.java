/*
 * Stand-in for the Amazon GameCircle JavaScript key-value bridge, which is not served.
 */
package com.ixtarix.naturalsoccer;

public interface KeyValueStoreAdapter {
    void registerListener(String name, JsEventCallback listener);
}
