/*
 * Stand-in for Google Play services' obfuscated zzar (a cancel token of a remote call,
 * ICancelToken, with its binder conversion zzak).
 */
package com.google.android.gms.common.internal;

import android.os.IBinder;

public interface zzar {
    /** No service binder is ever handed out here, so there is never a token. */
    static zzar zzak(IBinder binder) {
        return null;
    }
}
