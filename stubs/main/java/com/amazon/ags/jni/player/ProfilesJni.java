/*
 * Stand-in for the Amazon GameCircle native profiles bridge (com.amazon.ags.jni.player.ProfilesJni),
 * which is not served. There is no native side to tell.
 */
package com.amazon.ags.jni.player;

public class ProfilesJni {
    public static void callSignedInStateChangedListener(boolean signedIn) {
    }
}
