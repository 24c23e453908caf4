/*
 * Wraps a JSON request payload with a callback and, when a reply arrives, reads its integer
 * RESPONSE_CODE and reports exactly one outcome through that callback: code 17 goes to
 * onSessionExpired, codes 28 and 30 go to onRetryable, and every other code goes to onFailure.
 */
package com.ixtarix.naturalsoccer;

import android.util.Log;

import org.json.JSONObject;

public class GameCenterResponseHandler implements JsMessage
{
    private static final String logTag = String.format("GC_%s", GameCenterResponseHandler.class.getSimpleName());

    private final JSONObject json;
    private final ResponseCallback callback;

    public GameCenterResponseHandler(JSONObject json, ResponseCallback callback) {
        this.json = json;
        this.callback = callback;
    }


    @Override
    public JSONObject getJson() {
        return json;
    }

    @Override
    public void handleResponse(JSONObject response) {
        // getInt throws if RESPONSE_CODE is absent or not numeric, and a null response also
        // throws; the catch logs it and still calls onFailure, so the callback always hears back
        // once.
        try {
            int responseCode = response.getInt("RESPONSE_CODE");
            if (responseCode == 17)
            {
                callback.onSessionExpired();
                return;
            }

            if (responseCode == 30 || responseCode == 28)
            {
                callback.onRetryable();
                return;
            }

            callback.onFailure();

        } catch (Exception e) {
            Log.e(logTag, "Unable to read response for request due to error", e);
            callback.onFailure();
        }
    }

    public static interface ResponseCallback {
        void onSessionExpired();
        void onRetryable();
        void onFailure();
    }
}
