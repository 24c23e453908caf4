/*
 * Stand-in for Google Play services' ParcelablePayload (obfuscated in the library): a payload as the Nearby
 * service sends it.
 */
package com.google.android.gms.internal;

public interface ParcelablePayload {
    long getId();
}
