/*
 * Wraps the Play licensing LicenseChecker for one Activity. A subclass supplies onNotLicensed.
 * start builds a checker with StrictPolicy and begins an asynchronous check, and the callback
 * routes both dontAllow and applicationError to that method. stop releases the checker and is
 * meant to be called when the activity goes away.
 */
package com.ixtarix.naturalsoccer;

import android.app.Activity;

import com.google.android.vending.licensing.LicenseChecker;
import com.google.android.vending.licensing.LicenseCheckerCallback;
import com.google.android.vending.licensing.StrictPolicy;

/**
 * Asks the store's licence server whether this installation was bought. A refusal, or an answer
 * that cannot be checked, calls onNotLicensed(), which may run off the UI thread; a licensed
 * answer leaves the game running.
 */
public abstract class LicenseCheckTask {
    /**
     * The store's public key that signs the server's answers. It is not part of these sources.
     */
    private static final String PUBLIC_KEY = null;

    private final Activity activity;
    /**
     * Null until start and again after stop; it is kept only so that stop can release it.
     */
    private LicenseChecker checker;

    public LicenseCheckTask(Activity activity) {
        this.activity = activity;
    }

    public void start() {
        // Each call builds a new checker and overwrites the field, so call stop between two starts
        // to release the previous one.
        checker = new LicenseChecker(activity, new StrictPolicy(), PUBLIC_KEY);
        checker.checkAccess(new LicenseCheckerCallback() {
            @Override
            public void allow(int reason) {
            }

            @Override
            public void dontAllow(int reason) {
                onNotLicensed();
            }

            @Override
            public void applicationError(int errorCode) {
                onNotLicensed();
            }
        });
    }

    /**
     * Ends the check; an answer that arrives later is dropped by the checker.
     */
    public void stop() {
        // The null check lets stop run before start, or twice, without failing.
        if (checker != null) {
            checker.onDestroy();
            checker = null;
        }
    }

    protected abstract void onNotLicensed();
}
