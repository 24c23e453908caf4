/*
 * Stand-in for Login with Amazon's com.amazon.identity.auth.device.dataobject.AuthorizationCode,
 * which is not served: its columns (a_4, indexed by the nested enum a) and the setters
 * AuthorizationCodeDao calls (b(long) row id, a code, b(String) app family, c token id).
 */
package com.amazon.identity.auth.device.dataobject;

public class AuthorizationCode {
    public static final String[] a_4 = {
        "rowid", "Code", "AppFamilyId", "AuthorizationTokenId"
    };

    public enum a {
        ROW_ID(0), CODE(1), APP_FAMILY_ID(2), AUTHORIZATION_TOKEN_ID(3);

        public final int a_3;

        a(int index) {
            this.a_3 = index;
        }
    }

    private long rowId = -1;
    private String code;
    private String appFamilyId;
    private long authorizationTokenId = -1;

    public void b(long rowId) {
        this.rowId = rowId;
    }

    public void a(String code) {
        this.code = code;
    }

    public void b(String appFamilyId) {
        this.appFamilyId = appFamilyId;
    }

    public void c(long authorizationTokenId) {
        this.authorizationTokenId = authorizationTokenId;
    }
}
