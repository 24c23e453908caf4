// Stand-in for the Google Play Licensing library's (LVL) Policy, which no registry this build
// reaches serves. Only the answer codes used.
package com.google.android.vending.licensing;

/**
 * Decides from the server's answers whether the application may run.
 */
public interface Policy {
    int LICENSED = 0x0100;
    int NOT_LICENSED = 0x0231;
}
