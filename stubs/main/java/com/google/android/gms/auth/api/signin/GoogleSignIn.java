/*
 * Stand-in for Google Play services' GoogleSignIn: the account that the sign-in screen signed in
 * during this run, kept in memory; a run starts signed out.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;

public final class GoogleSignIn {
    static GoogleSignInAccount signedIn;

    private GoogleSignIn() {
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return signedIn;
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        // Both arguments are ignored; Play services builds the client from the activity and
        // options.
        return new GoogleSignInClient();
    }

    /** The sign-in screen was answered OK: the device's one local account is signed in. */
    public static GoogleSignInAccount signIn() {
        if (signedIn == null) {
            signedIn = new GoogleSignInAccount("Player");
        }
        return signedIn;
    }

    /** A fresh device: no account, and nothing kept for one (the driver calls this at each start). */
    public static void reset() {
        signedIn = null;
    }
}
