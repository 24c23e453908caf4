/*
 * Wraps an HTTP token reply for an app id and turns a missing access token into an AuthError
 * rather than a null result.
 */
package com.ixtarix.naturalsoccer;

import com.amazon.identity.auth.device.AuthError;

import org.apache.http.HttpResponse;
import org.json.JSONObject;

class AuthCodeTokenResponse extends AccessTokenResponse {
    private static final String LOG_TAG = AuthCodeTokenResponse.class.getName();

    AuthCodeTokenResponse(HttpResponse response, String appId) {
        super(response, appId);
        ErrorLogger.info(LOG_TAG, "Creating OauthCodeForTokenResponse appId=" + appId);
    }

    @Override
    boolean validate(String state, String url) {
        return false;
    }



    @Override
    public AccessToken parseAccessToken(JSONObject response) throws AuthError {
        final AccessToken accessToken = super.parseAccessToken(response);
        // The parent's parse returns null when it finds no token, so this throws with ERROR_JSON
        // and callers never receive a null token.
        if (accessToken == null)
            throw new AuthError("JSON response did not contain an AccessAtzToken",
                    AuthError.b.ERROR_JSON);
        return accessToken;
    }
}
