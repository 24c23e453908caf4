/*
 * Stand-in for the Amazon GameCircle JavaScript bridge's message log, which is not served; it keeps
 * nothing.
 */
package com.ixtarix.naturalsoccer;

public class MessageHistory {
    public void record(JsMessage message) {
    }
}
