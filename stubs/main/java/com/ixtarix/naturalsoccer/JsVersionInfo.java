/*
 * Stand-in for the Amazon GameCircle JavaScript client version source, which is not served.
 */
package com.ixtarix.naturalsoccer;

public interface JsVersionInfo {
    String getVersion();
}
