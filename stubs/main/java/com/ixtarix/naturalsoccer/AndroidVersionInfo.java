/*
 * Stand-in for the Amazon GameCircle Android client version source, which is not served.
 */
package com.ixtarix.naturalsoccer;

public interface AndroidVersionInfo {
    String getVersion();
}
