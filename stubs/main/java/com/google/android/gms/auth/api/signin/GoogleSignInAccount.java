/*
 * Stand-in for Google Play services' GoogleSignInAccount: the device's one local account, which
 * the sign-in screen signs in when it is answered OK.
 */
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInAccount {
    private final String displayName;

    GoogleSignInAccount(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
