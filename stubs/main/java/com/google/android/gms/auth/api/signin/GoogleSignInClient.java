/*
 * Stand-in for Google Play services' GoogleSignInClient. Silent sign-in succeeds once the sign-in
 * screen has signed the account in, and fails with SIGN_IN_REQUIRED before; the sign-in intent
 * names the sign-in screen, which the device (the driver's script) answers.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class GoogleSignInClient {
    /** CommonStatusCodes.SIGN_IN_REQUIRED */
    private static final int SIGN_IN_REQUIRED = 4;

    GoogleSignInClient() {
    }

    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }

    public Task<GoogleSignInAccount> silentSignIn() {
        TaskCompletionSource<GoogleSignInAccount> source = new TaskCompletionSource<>();
        if (GoogleSignIn.signedIn != null) {
            source.setResult(GoogleSignIn.signedIn);
        } else {
            source.setException(new ApiException(new Status(SIGN_IN_REQUIRED)));
        }
        return source.getTask();
    }
}
