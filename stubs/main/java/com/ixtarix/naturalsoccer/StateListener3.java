/*
 * Stand-in for the Amazon GameCircle listener told of sign-in changes, which is not served.
 */
package com.ixtarix.naturalsoccer;

public interface StateListener3 {
    void onSignedInStateChanged(boolean signedIn);
}
