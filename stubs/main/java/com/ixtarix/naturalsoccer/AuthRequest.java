/*
 * Stand-in for the Login with Amazon token request, which is not served. Sign-in is not rebuilt:
 * no request is sent, so executeRequest() has no reply.
 */
package com.ixtarix.naturalsoccer;

import android.content.Context;
import android.os.Bundle;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;

import java.util.ArrayList;
import java.util.List;

abstract class AuthRequest {
    protected final List<NameValuePair> requestParams = new ArrayList<NameValuePair>();
    private final String grantType;
    private final String appId;

    AuthRequest(String assertion, String tokenService, String scope, String grantType, Context context,
                String appId, Bundle options) {
        this.grantType = grantType;
        this.appId = appId;
    }

    public String getGrantType() {
        return grantType;
    }

    public String getAppId() {
        return appId;
    }

    protected abstract ServiceResponse createResponse(HttpResponse rawResponse);

    public HttpResponse executeRequest() {
        return null;
    }

    protected void addRequestParams() {
    }
}
