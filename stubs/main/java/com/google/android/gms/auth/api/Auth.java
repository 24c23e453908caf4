/*
 * Stand-in for Google Play services' Auth entry point. Sign-in is not part of this build: whatever
 * the sign-in screen hands back, the result is an unsuccessful sign-in whose Status says why.
 */
package com.google.android.gms.auth.api;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Status;

public final class Auth {
    /** GoogleSignInStatusCodes.SIGN_IN_FAILED */
    private static final int SIGN_IN_FAILED = 12500;

    public static final GoogleSignInApi GoogleSignInApi = new GoogleSignInApi() {
        @Override
        public GoogleSignInResult getSignInResultFromIntent(Intent data) {
            return new GoogleSignInResult(null,
                    new Status(SIGN_IN_FAILED, "Google Play Games sign-in is not available in this version."));
        }
    };

    private Auth() {
    }
}
