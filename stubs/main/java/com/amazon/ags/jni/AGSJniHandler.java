/*
 * Stand-in for the Amazon GameCircle native bridge (com.amazon.ags.jni.AGSJniHandler), which is not
 * served. a_3() tells whether the native library is loaded; there is none here.
 */
package com.amazon.ags.jni;

public class AGSJniHandler {
    public static boolean a_3() {
        return false;
    }
}
