// Stand-in for the Google Play Licensing library's (LVL) LicenseChecker, which no registry this
// build reaches serves. The licence server cannot be reached from here, so every check is
// answered NOT_LICENSED.
package com.google.android.vending.licensing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Asks the licence server whether the installed application was bought. This stand-in answers
 * every check with dontAllow(Policy.NOT_LICENSED). Like the server's answer, it arrives after
 * checkAccess has returned, here on the main thread.
 */
public class LicenseChecker {
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The arguments are ignored, while LVL decodes the key here and throws
     * IllegalArgumentException when it is malformed.
     */
    public LicenseChecker(Context context, Policy policy, String encodedPublicKey) {
    }

    public synchronized void checkAccess(final LicenseCheckerCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.dontAllow(Policy.NOT_LICENSED);
            }
        });
    }

    /**
     * Drops an answer that has not arrived yet.
     */
    public synchronized void onDestroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
