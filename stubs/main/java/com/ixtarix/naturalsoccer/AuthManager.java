/*
 * Stand-in for the Whispersync sign-in manager, which is not served: never signed in.
 */
package com.ixtarix.naturalsoccer;

import android.content.Context;

public class AuthManager {
    public AuthManager(Context context, CloudClient cloudClient, TextConverter converter) {
    }

    public void setTextConverter(TextConverter converter) {
    }

    /**
     * Nobody signs in to Whispersync here, so it is never ready.
     */
    public boolean isReady() {
        return false;
    }
}
