/*
 * Contract for any object that accepts a JsMessage through a single receive call.
 */
package com.ixtarix.naturalsoccer;

public interface MessageReceiver {
    public void receive(JsMessage message);
}
