// Stand-in for the Google Play Licensing library's (LVL) LicenseCheckerCallback, which no registry
// this build reaches serves. Only the members LicenseCheckTask uses.
package com.google.android.vending.licensing;

/**
 * Receives the licence server's answer.
 */
public interface LicenseCheckerCallback {
    void allow(int reason);

    void dontAllow(int reason);

    void applicationError(int errorCode);
}
