/*
 * Stand-in for Login with Amazon's com.amazon.identity.auth.device.dataobject.RequestedScope, which
 * is not served: its columns (a_4, indexed by the nested enum a) and the setters RequestedScopeDao
 * calls (a/b/c: row, access token and refresh token ids by long; scope, app family and directed id
 * by string).
 */
package com.amazon.identity.auth.device.dataobject;

public class RequestedScope {
    public static final String[] a_4 = {
        "rowid", "Scope", "AppFamilyId", "DirectedId", "AuthorizationAccessTokenId", "AuthorizationRefreshTokenId"
    };

    public enum a {
        ROW_ID(0), SCOPE(1), APP_FAMILY_ID(2), DIRECTED_ID(3), AUTHORIZATION_ACCESS_TOKEN_ID(4), AUTHORIZATION_REFRESH_TOKEN_ID(5);

        public final int a_3;

        a(int index) {
            this.a_3 = index;
        }
    }

    private long rowId = -1;
    private String scope;
    private String appFamilyId;
    private String directedId;
    private long accessTokenId = -1;
    private long refreshTokenId = -1;

    public void a(long rowId) {
        this.rowId = rowId;
    }

    public void a(String scope) {
        this.scope = scope;
    }

    public void b(String appFamilyId) {
        this.appFamilyId = appFamilyId;
    }

    public void c(String directedId) {
        this.directedId = directedId;
    }

    public void b(long accessTokenId) {
        this.accessTokenId = accessTokenId;
    }

    public void c(long refreshTokenId) {
        this.refreshTokenId = refreshTokenId;
    }
}
