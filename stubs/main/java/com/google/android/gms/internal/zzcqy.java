/*
 * Stand-in for Google Play services' obfuscated zzcqy (turns a ParcelablePayload into a Payload). A payload's
 * data comes from the Nearby service, which is not part of this build, so none can be converted.
 */
package com.google.android.gms.internal;

import com.google.android.gms.nearby.connection.Payload;

public final class zzcqy {
    private zzcqy() {
    }

    /** Returns null when the payload cannot be converted. */
    public static Payload a(ParcelablePayload parcelablePayload) {
        return null;
    }
}
