package com.ixtarix.naturalsoccer;

import android.util.Log;

import com.amazon.ags.jni.AGSJniHandler;
import com.amazon.ags.jni.player.ProfilesJni;

public class SignInStateBridge extends GameServicesBase implements SignedInStateListener {

    private static final String TAG = "GC_" + SignInStateBridge.class.getSimpleName();

    /**
     * Static, so all instances and the static notifier share one listener.
     */
    private static StateListener3 listener;

    private final GameServicesContext serviceHandler;

    public SignInStateBridge(GameServicesContext serviceHandler) {
        this.serviceHandler = serviceHandler;
    }

    public void clearSignedIn() {
        signedIn = false;
    }

    /**
     * Passes the signed-in state to the registered listener and, when the native library
     * is available, to the native signed-in listener.
     *
     * @param val whether the player is signed in
     */
    public static void notifySignedInState(final boolean val) {
        // The Java listener is called first, whether or not the native call succeeds.
        if (listener != null) {listener.onSignedInStateChanged(val);}

        // Any Throwable, including errors from loading or linking the native library, is logged
        // and not rethrown, so notification never fails the caller.
        try {if (AGSJniHandler.a_3()) {ProfilesJni.callSignedInStateChangedListener(val);}}
        catch (final Throwable exception) {
            Log.e(TAG, "Error in calling signed in listener: " + exception.toString());
        }
    }
}
