/*
 * Stand-in for Google Play services' GoogleSignInAccount. Nobody signs in here, so none is made.
 */
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInAccount {
    private GoogleSignInAccount() {
    }
}
