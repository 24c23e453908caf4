/*
 * Stand-in for Google Play services' Auth entry point. The sign-in screen hands back data when it
 * is answered OK, which signs in the device's one local account, and none when it is cancelled.
 */
package com.google.android.gms.auth.api;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Status;

public final class Auth {
    /** GoogleSignInStatusCodes.SIGN_IN_CANCELLED */
    private static final int SIGN_IN_CANCELLED = 12501;

    public static final GoogleSignInApi GoogleSignInApi = new GoogleSignInApi() {
        @Override
        public GoogleSignInResult getSignInResultFromIntent(Intent data) {
            if (data == null) {
                return new GoogleSignInResult(null, new Status(SIGN_IN_CANCELLED, "Sign-in was cancelled."));
            }
            // Any non-null intent counts as success; Play services reads account and status from
            // its extras.
            return new GoogleSignInResult(GoogleSignIn.signIn(), new Status(0));
        }
    };

    private Auth() {
    }
}
