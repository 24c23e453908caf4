/*
 * Stand-in for the Amazon GameCircle JavaScript bridge message, which is not served: its JSON, and
 * the hook that takes the page's reply.
 */
package com.ixtarix.naturalsoccer;

import org.json.JSONObject;

public interface JsMessage {
    JSONObject getJson();

    void handleResponse(JSONObject response);
}
