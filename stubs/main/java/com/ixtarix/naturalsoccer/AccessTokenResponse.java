/*
 * Stand-in for the Login with Amazon token reply, which is not served. Sign-in is not rebuilt: no
 * reply is ever checked or read here, so it is never valid and holds no token.
 */
package com.ixtarix.naturalsoccer;

import com.amazon.identity.auth.device.AuthError;

import org.apache.http.HttpResponse;
import org.json.JSONObject;

class AccessTokenResponse implements ServiceResponse {

    AccessTokenResponse(HttpResponse response, String appId) {
    }

    boolean validate(String state, String url) {
        return false;
    }

    public AccessToken parseAccessToken(JSONObject response) throws AuthError {
        return null;
    }
}
