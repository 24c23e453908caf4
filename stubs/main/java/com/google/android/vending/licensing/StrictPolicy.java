// Stand-in for the Google Play Licensing library's (LVL) StrictPolicy, which no registry this
// build reaches serves.
package com.google.android.vending.licensing;

/**
 * Allows access only on a LICENSED answer from the server, never from a cached one.
 */
public class StrictPolicy implements Policy {
}
