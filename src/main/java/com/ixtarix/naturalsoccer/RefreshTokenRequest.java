/*
 * Sends a refresh-token grant: the constructor keeps the refresh token, addRequestParams appends
 * it after the parent's parameters, executeRequest logs the app id and token before delegating,
 * and createResponse wraps the raw reply as an AccessTokenResponse for the same app id.
 */
package com.ixtarix.naturalsoccer;

import android.content.Context;
import android.os.Bundle;

import org.apache.http.HttpResponse;
import org.apache.http.message.BasicNameValuePair;

class RefreshTokenRequest extends AuthRequest {
    private final static String LOG_TAG = RefreshTokenRequest.class.getName();

    private final AccessToken refreshToken;

    RefreshTokenRequest(String assertion, String tokenService, String scope,
                        Bundle options, String grantType, Context context,
                        AccessToken refreshToken,
                        String appId) {
        super(assertion, tokenService, scope, grantType, context, appId,
                options);
        this.refreshToken = refreshToken;
    }

    @Override
    public String getGrantType() {
        // This value is fixed, so the grantType given to the constructor does not change what this
        // method reports.
        return "refresh_token";
    }

    @Override
    protected ServiceResponse createResponse(HttpResponse rawResponse) {
        return new AccessTokenResponse(rawResponse, getAppId());
    }

    @Override
    public HttpResponse executeRequest() {
        ErrorLogger.debug(LOG_TAG, "Oauth Access Exchange executeRequest. "
                        + "appId=" + getAppId(),
                "refreshAtzToken=" + refreshToken.toString());
        return super.executeRequest();
    }

    @Override
    protected void addRequestParams() {
        super.addRequestParams();
        // refreshToken must be non-null here, or toString throws while the parameters are built.
        this.requestParams.add(new BasicNameValuePair("refresh_token",
                refreshToken.toString()));
    }

}
